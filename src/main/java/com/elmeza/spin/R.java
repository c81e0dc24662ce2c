package com.elmeza.spin;

public final class R {
  private R() {}

  public static final class anim {
    public static final int left_right = 0x7f01001f;

    private anim() {}
  }

  public static final class array {
    public static final int color_array_colorfullist = 0x7f030000;

    private array() {}
  }

  public static final class color {
    public static final int bg_pink = 0x7f060021;

    public static final int bg_skyblue = 0x7f060022;

    public static final int bg_spin_on_off = 0x7f060023;

    public static final int bg_vibrate_on_off = 0x7f060024;

    public static final int black = 0x7f060025;

    public static final int blue = 0x7f060026;

    public static final int blue_text_color = 0x7f060027;

    public static final int category_selected_text_color = 0x7f060038;

    public static final int category_text_color = 0x7f060039;

    public static final int color_bg_dialog_button_text = 0x7f06003b;

    public static final int color_bg_dialog_slice_name = 0x7f06003c;

    public static final int color_bg_dialog_slice_name_edittext_border = 0x7f06003d;

    public static final int color_bg_option_button_1 = 0x7f06003e;

    public static final int color_bg_option_button_2 = 0x7f06003f;

    public static final int color_bg_option_button_3 = 0x7f060040;

    public static final int color_bg_option_subtitle = 0x7f060041;

    public static final int color_colorful_selected = 0x7f060042;

    public static final int color_delete_slice = 0x7f060043;

    public static final int color_edit_slice_subtitle = 0x7f060044;

    public static final int color_edit_spin_menu_title = 0x7f060045;

    public static final int color_edit_wheel_bg_option_image = 0x7f060046;

    public static final int color_seekbar_progress_rotation_speed = 0x7f060047;

    public static final int color_seekbar_progress_rotation_time = 0x7f060048;

    public static final int color_seekbar_progress_text_size = 0x7f060049;

    public static final int color_select_bg_slice = 0x7f06004a;

    public static final int color_setting_item_subtitle = 0x7f06004b;

    public static final int color_setting_item_title = 0x7f06004c;

    public static final int color_setting_track_selected = 0x7f06004d;

    public static final int color_setting_track_unselected = 0x7f06004e;

    public static final int color_subcat_bg_1 = 0x7f06004f;

    public static final int color_subcat_bg_2 = 0x7f060050;

    public static final int color_subcat_bg_3 = 0x7f060051;

    public static final int color_text_slice = 0x7f060052;

    public static final int history_button_bg = 0x7f06008e;

    public static final int home_recycler_subcategory_share = 0x7f06008f;

    public static final int home_recycler_subcategory_spin = 0x7f060090;

    public static final int home_recycler_subcategory_used = 0x7f060091;

    public static final int home_recycler_subcategory_used_time = 0x7f060092;

    public static final int ic_launcher_background = 0x7f060093;

    public static final int lets_start_text_color = 0x7f060094;

    public static final int main_theme_color = 0x7f0601d3;

    public static final int main_theme_color2 = 0x7f0601d4;

    public static final int main_theme_color3 = 0x7f0601d5;

    public static final int pink = 0x7f060273;

    public static final int popular_wheel_bg = 0x7f060274;

    public static final int purple_200 = 0x7f06027d;

    public static final int purple_500 = 0x7f06027e;

    public static final int purple_700 = 0x7f06027f;

    public static final int result_text_color = 0x7f060281;

    public static final int smokewhite = 0x7f060288;

    public static final int teal_200 = 0x7f06028f;

    public static final int teal_700 = 0x7f060290;

    public static final int transparent = 0x7f060296;

    public static final int white = 0x7f060297;

    private color() {}
  }

  public static final class dimen {
    public static final int _100sdp = 0x7f070000;

    public static final int _100ssp = 0x7f070001;

    public static final int _101sdp = 0x7f070002;

    public static final int _102sdp = 0x7f070003;

    public static final int _103sdp = 0x7f070004;

    public static final int _104sdp = 0x7f070005;

    public static final int _105sdp = 0x7f070006;

    public static final int _106sdp = 0x7f070007;

    public static final int _107sdp = 0x7f070008;

    public static final int _108sdp = 0x7f070009;

    public static final int _109sdp = 0x7f07000a;

    public static final int _10sdp = 0x7f07000b;

    public static final int _10ssp = 0x7f07000c;

    public static final int _110sdp = 0x7f07000d;

    public static final int _111sdp = 0x7f07000e;

    public static final int _112sdp = 0x7f07000f;

    public static final int _113sdp = 0x7f070010;

    public static final int _114sdp = 0x7f070011;

    public static final int _115sdp = 0x7f070012;

    public static final int _116sdp = 0x7f070013;

    public static final int _117sdp = 0x7f070014;

    public static final int _118sdp = 0x7f070015;

    public static final int _119sdp = 0x7f070016;

    public static final int _11sdp = 0x7f070017;

    public static final int _11ssp = 0x7f070018;

    public static final int _120sdp = 0x7f070019;

    public static final int _121sdp = 0x7f07001a;

    public static final int _122sdp = 0x7f07001b;

    public static final int _123sdp = 0x7f07001c;

    public static final int _124sdp = 0x7f07001d;

    public static final int _125sdp = 0x7f07001e;

    public static final int _126sdp = 0x7f07001f;

    public static final int _127sdp = 0x7f070020;

    public static final int _128sdp = 0x7f070021;

    public static final int _129sdp = 0x7f070022;

    public static final int _12sdp = 0x7f070023;

    public static final int _12ssp = 0x7f070024;

    public static final int _130sdp = 0x7f070025;

    public static final int _131sdp = 0x7f070026;

    public static final int _132sdp = 0x7f070027;

    public static final int _133sdp = 0x7f070028;

    public static final int _134sdp = 0x7f070029;

    public static final int _135sdp = 0x7f07002a;

    public static final int _136sdp = 0x7f07002b;

    public static final int _137sdp = 0x7f07002c;

    public static final int _138sdp = 0x7f07002d;

    public static final int _139sdp = 0x7f07002e;

    public static final int _13sdp = 0x7f07002f;

    public static final int _13ssp = 0x7f070030;

    public static final int _140sdp = 0x7f070031;

    public static final int _141sdp = 0x7f070032;

    public static final int _142sdp = 0x7f070033;

    public static final int _143sdp = 0x7f070034;

    public static final int _144sdp = 0x7f070035;

    public static final int _145sdp = 0x7f070036;

    public static final int _146sdp = 0x7f070037;

    public static final int _147sdp = 0x7f070038;

    public static final int _148sdp = 0x7f070039;

    public static final int _149sdp = 0x7f07003a;

    public static final int _14sdp = 0x7f07003b;

    public static final int _14ssp = 0x7f07003c;

    public static final int _150sdp = 0x7f07003d;

    public static final int _151sdp = 0x7f07003e;

    public static final int _152sdp = 0x7f07003f;

    public static final int _153sdp = 0x7f070040;

    public static final int _154sdp = 0x7f070041;

    public static final int _155sdp = 0x7f070042;

    public static final int _156sdp = 0x7f070043;

    public static final int _157sdp = 0x7f070044;

    public static final int _158sdp = 0x7f070045;

    public static final int _159sdp = 0x7f070046;

    public static final int _15sdp = 0x7f070047;

    public static final int _15ssp = 0x7f070048;

    public static final int _160sdp = 0x7f070049;

    public static final int _161sdp = 0x7f07004a;

    public static final int _162sdp = 0x7f07004b;

    public static final int _163sdp = 0x7f07004c;

    public static final int _164sdp = 0x7f07004d;

    public static final int _165sdp = 0x7f07004e;

    public static final int _166sdp = 0x7f07004f;

    public static final int _167sdp = 0x7f070050;

    public static final int _168sdp = 0x7f070051;

    public static final int _169sdp = 0x7f070052;

    public static final int _16sdp = 0x7f070053;

    public static final int _16ssp = 0x7f070054;

    public static final int _170sdp = 0x7f070055;

    public static final int _171sdp = 0x7f070056;

    public static final int _172sdp = 0x7f070057;

    public static final int _173sdp = 0x7f070058;

    public static final int _174sdp = 0x7f070059;

    public static final int _175sdp = 0x7f07005a;

    public static final int _176sdp = 0x7f07005b;

    public static final int _177sdp = 0x7f07005c;

    public static final int _178sdp = 0x7f07005d;

    public static final int _179sdp = 0x7f07005e;

    public static final int _17sdp = 0x7f07005f;

    public static final int _17ssp = 0x7f070060;

    public static final int _180sdp = 0x7f070061;

    public static final int _181sdp = 0x7f070062;

    public static final int _182sdp = 0x7f070063;

    public static final int _183sdp = 0x7f070064;

    public static final int _184sdp = 0x7f070065;

    public static final int _185sdp = 0x7f070066;

    public static final int _186sdp = 0x7f070067;

    public static final int _187sdp = 0x7f070068;

    public static final int _188sdp = 0x7f070069;

    public static final int _189sdp = 0x7f07006a;

    public static final int _18sdp = 0x7f07006b;

    public static final int _18ssp = 0x7f07006c;

    public static final int _190sdp = 0x7f07006d;

    public static final int _191sdp = 0x7f07006e;

    public static final int _192sdp = 0x7f07006f;

    public static final int _193sdp = 0x7f070070;

    public static final int _194sdp = 0x7f070071;

    public static final int _195sdp = 0x7f070072;

    public static final int _196sdp = 0x7f070073;

    public static final int _197sdp = 0x7f070074;

    public static final int _198sdp = 0x7f070075;

    public static final int _199sdp = 0x7f070076;

    public static final int _19sdp = 0x7f070077;

    public static final int _19ssp = 0x7f070078;

    public static final int _1sdp = 0x7f070079;

    public static final int _1ssp = 0x7f07007a;

    public static final int _200sdp = 0x7f07007b;

    public static final int _201sdp = 0x7f07007c;

    public static final int _202sdp = 0x7f07007d;

    public static final int _203sdp = 0x7f07007e;

    public static final int _204sdp = 0x7f07007f;

    public static final int _205sdp = 0x7f070080;

    public static final int _206sdp = 0x7f070081;

    public static final int _207sdp = 0x7f070082;

    public static final int _208sdp = 0x7f070083;

    public static final int _209sdp = 0x7f070084;

    public static final int _20sdp = 0x7f070085;

    public static final int _20ssp = 0x7f070086;

    public static final int _210sdp = 0x7f070087;

    public static final int _211sdp = 0x7f070088;

    public static final int _212sdp = 0x7f070089;

    public static final int _213sdp = 0x7f07008a;

    public static final int _214sdp = 0x7f07008b;

    public static final int _215sdp = 0x7f07008c;

    public static final int _216sdp = 0x7f07008d;

    public static final int _217sdp = 0x7f07008e;

    public static final int _218sdp = 0x7f07008f;

    public static final int _219sdp = 0x7f070090;

    public static final int _21sdp = 0x7f070091;

    public static final int _21ssp = 0x7f070092;

    public static final int _220sdp = 0x7f070093;

    public static final int _221sdp = 0x7f070094;

    public static final int _222sdp = 0x7f070095;

    public static final int _223sdp = 0x7f070096;

    public static final int _224sdp = 0x7f070097;

    public static final int _225sdp = 0x7f070098;

    public static final int _226sdp = 0x7f070099;

    public static final int _227sdp = 0x7f07009a;

    public static final int _228sdp = 0x7f07009b;

    public static final int _229sdp = 0x7f07009c;

    public static final int _22sdp = 0x7f07009d;

    public static final int _22ssp = 0x7f07009e;

    public static final int _230sdp = 0x7f07009f;

    public static final int _231sdp = 0x7f0700a0;

    public static final int _232sdp = 0x7f0700a1;

    public static final int _233sdp = 0x7f0700a2;

    public static final int _234sdp = 0x7f0700a3;

    public static final int _235sdp = 0x7f0700a4;

    public static final int _236sdp = 0x7f0700a5;

    public static final int _237sdp = 0x7f0700a6;

    public static final int _238sdp = 0x7f0700a7;

    public static final int _239sdp = 0x7f0700a8;

    public static final int _23sdp = 0x7f0700a9;

    public static final int _23ssp = 0x7f0700aa;

    public static final int _240sdp = 0x7f0700ab;

    public static final int _241sdp = 0x7f0700ac;

    public static final int _242sdp = 0x7f0700ad;

    public static final int _243sdp = 0x7f0700ae;

    public static final int _244sdp = 0x7f0700af;

    public static final int _245sdp = 0x7f0700b0;

    public static final int _246sdp = 0x7f0700b1;

    public static final int _247sdp = 0x7f0700b2;

    public static final int _248sdp = 0x7f0700b3;

    public static final int _249sdp = 0x7f0700b4;

    public static final int _24sdp = 0x7f0700b5;

    public static final int _24ssp = 0x7f0700b6;

    public static final int _250sdp = 0x7f0700b7;

    public static final int _251sdp = 0x7f0700b8;

    public static final int _252sdp = 0x7f0700b9;

    public static final int _253sdp = 0x7f0700ba;

    public static final int _254sdp = 0x7f0700bb;

    public static final int _255sdp = 0x7f0700bc;

    public static final int _256sdp = 0x7f0700bd;

    public static final int _257sdp = 0x7f0700be;

    public static final int _258sdp = 0x7f0700bf;

    public static final int _259sdp = 0x7f0700c0;

    public static final int _25sdp = 0x7f0700c1;

    public static final int _25ssp = 0x7f0700c2;

    public static final int _260sdp = 0x7f0700c3;

    public static final int _261sdp = 0x7f0700c4;

    public static final int _262sdp = 0x7f0700c5;

    public static final int _263sdp = 0x7f0700c6;

    public static final int _264sdp = 0x7f0700c7;

    public static final int _265sdp = 0x7f0700c8;

    public static final int _266sdp = 0x7f0700c9;

    public static final int _267sdp = 0x7f0700ca;

    public static final int _268sdp = 0x7f0700cb;

    public static final int _269sdp = 0x7f0700cc;

    public static final int _26sdp = 0x7f0700cd;

    public static final int _26ssp = 0x7f0700ce;

    public static final int _270sdp = 0x7f0700cf;

    public static final int _271sdp = 0x7f0700d0;

    public static final int _272sdp = 0x7f0700d1;

    public static final int _273sdp = 0x7f0700d2;

    public static final int _274sdp = 0x7f0700d3;

    public static final int _275sdp = 0x7f0700d4;

    public static final int _276sdp = 0x7f0700d5;

    public static final int _277sdp = 0x7f0700d6;

    public static final int _278sdp = 0x7f0700d7;

    public static final int _279sdp = 0x7f0700d8;

    public static final int _27sdp = 0x7f0700d9;

    public static final int _27ssp = 0x7f0700da;

    public static final int _280sdp = 0x7f0700db;

    public static final int _281sdp = 0x7f0700dc;

    public static final int _282sdp = 0x7f0700dd;

    public static final int _283sdp = 0x7f0700de;

    public static final int _284sdp = 0x7f0700df;

    public static final int _285sdp = 0x7f0700e0;

    public static final int _286sdp = 0x7f0700e1;

    public static final int _287sdp = 0x7f0700e2;

    public static final int _288sdp = 0x7f0700e3;

    public static final int _289sdp = 0x7f0700e4;

    public static final int _28sdp = 0x7f0700e5;

    public static final int _28ssp = 0x7f0700e6;

    public static final int _290sdp = 0x7f0700e7;

    public static final int _291sdp = 0x7f0700e8;

    public static final int _292sdp = 0x7f0700e9;

    public static final int _293sdp = 0x7f0700ea;

    public static final int _294sdp = 0x7f0700eb;

    public static final int _295sdp = 0x7f0700ec;

    public static final int _296sdp = 0x7f0700ed;

    public static final int _297sdp = 0x7f0700ee;

    public static final int _298sdp = 0x7f0700ef;

    public static final int _299sdp = 0x7f0700f0;

    public static final int _29sdp = 0x7f0700f1;

    public static final int _29ssp = 0x7f0700f2;

    public static final int _2sdp = 0x7f0700f3;

    public static final int _2ssp = 0x7f0700f4;

    public static final int _300sdp = 0x7f0700f5;

    public static final int _301sdp = 0x7f0700f6;

    public static final int _302sdp = 0x7f0700f7;

    public static final int _303sdp = 0x7f0700f8;

    public static final int _304sdp = 0x7f0700f9;

    public static final int _305sdp = 0x7f0700fa;

    public static final int _306sdp = 0x7f0700fb;

    public static final int _307sdp = 0x7f0700fc;

    public static final int _308sdp = 0x7f0700fd;

    public static final int _309sdp = 0x7f0700fe;

    public static final int _30sdp = 0x7f0700ff;

    public static final int _30ssp = 0x7f070100;

    public static final int _310sdp = 0x7f070101;

    public static final int _311sdp = 0x7f070102;

    public static final int _312sdp = 0x7f070103;

    public static final int _313sdp = 0x7f070104;

    public static final int _314sdp = 0x7f070105;

    public static final int _315sdp = 0x7f070106;

    public static final int _316sdp = 0x7f070107;

    public static final int _317sdp = 0x7f070108;

    public static final int _318sdp = 0x7f070109;

    public static final int _319sdp = 0x7f07010a;

    public static final int _31sdp = 0x7f07010b;

    public static final int _31ssp = 0x7f07010c;

    public static final int _320sdp = 0x7f07010d;

    public static final int _321sdp = 0x7f07010e;

    public static final int _322sdp = 0x7f07010f;

    public static final int _323sdp = 0x7f070110;

    public static final int _324sdp = 0x7f070111;

    public static final int _325sdp = 0x7f070112;

    public static final int _326sdp = 0x7f070113;

    public static final int _327sdp = 0x7f070114;

    public static final int _328sdp = 0x7f070115;

    public static final int _329sdp = 0x7f070116;

    public static final int _32sdp = 0x7f070117;

    public static final int _32ssp = 0x7f070118;

    public static final int _330sdp = 0x7f070119;

    public static final int _331sdp = 0x7f07011a;

    public static final int _332sdp = 0x7f07011b;

    public static final int _333sdp = 0x7f07011c;

    public static final int _334sdp = 0x7f07011d;

    public static final int _335sdp = 0x7f07011e;

    public static final int _336sdp = 0x7f07011f;

    public static final int _337sdp = 0x7f070120;

    public static final int _338sdp = 0x7f070121;

    public static final int _339sdp = 0x7f070122;

    public static final int _33sdp = 0x7f070123;

    public static final int _33ssp = 0x7f070124;

    public static final int _340sdp = 0x7f070125;

    public static final int _341sdp = 0x7f070126;

    public static final int _342sdp = 0x7f070127;

    public static final int _343sdp = 0x7f070128;

    public static final int _344sdp = 0x7f070129;

    public static final int _345sdp = 0x7f07012a;

    public static final int _346sdp = 0x7f07012b;

    public static final int _347sdp = 0x7f07012c;

    public static final int _348sdp = 0x7f07012d;

    public static final int _349sdp = 0x7f07012e;

    public static final int _34sdp = 0x7f07012f;

    public static final int _34ssp = 0x7f070130;

    public static final int _350sdp = 0x7f070131;

    public static final int _351sdp = 0x7f070132;

    public static final int _352sdp = 0x7f070133;

    public static final int _353sdp = 0x7f070134;

    public static final int _354sdp = 0x7f070135;

    public static final int _355sdp = 0x7f070136;

    public static final int _356sdp = 0x7f070137;

    public static final int _357sdp = 0x7f070138;

    public static final int _358sdp = 0x7f070139;

    public static final int _359sdp = 0x7f07013a;

    public static final int _35sdp = 0x7f07013b;

    public static final int _35ssp = 0x7f07013c;

    public static final int _360sdp = 0x7f07013d;

    public static final int _361sdp = 0x7f07013e;

    public static final int _362sdp = 0x7f07013f;

    public static final int _363sdp = 0x7f070140;

    public static final int _364sdp = 0x7f070141;

    public static final int _365sdp = 0x7f070142;

    public static final int _366sdp = 0x7f070143;

    public static final int _367sdp = 0x7f070144;

    public static final int _368sdp = 0x7f070145;

    public static final int _369sdp = 0x7f070146;

    public static final int _36sdp = 0x7f070147;

    public static final int _36ssp = 0x7f070148;

    public static final int _370sdp = 0x7f070149;

    public static final int _371sdp = 0x7f07014a;

    public static final int _372sdp = 0x7f07014b;

    public static final int _373sdp = 0x7f07014c;

    public static final int _374sdp = 0x7f07014d;

    public static final int _375sdp = 0x7f07014e;

    public static final int _376sdp = 0x7f07014f;

    public static final int _377sdp = 0x7f070150;

    public static final int _378sdp = 0x7f070151;

    public static final int _379sdp = 0x7f070152;

    public static final int _37sdp = 0x7f070153;

    public static final int _37ssp = 0x7f070154;

    public static final int _380sdp = 0x7f070155;

    public static final int _381sdp = 0x7f070156;

    public static final int _382sdp = 0x7f070157;

    public static final int _383sdp = 0x7f070158;

    public static final int _384sdp = 0x7f070159;

    public static final int _385sdp = 0x7f07015a;

    public static final int _386sdp = 0x7f07015b;

    public static final int _387sdp = 0x7f07015c;

    public static final int _388sdp = 0x7f07015d;

    public static final int _389sdp = 0x7f07015e;

    public static final int _38sdp = 0x7f07015f;

    public static final int _38ssp = 0x7f070160;

    public static final int _390sdp = 0x7f070161;

    public static final int _391sdp = 0x7f070162;

    public static final int _392sdp = 0x7f070163;

    public static final int _393sdp = 0x7f070164;

    public static final int _394sdp = 0x7f070165;

    public static final int _395sdp = 0x7f070166;

    public static final int _396sdp = 0x7f070167;

    public static final int _397sdp = 0x7f070168;

    public static final int _398sdp = 0x7f070169;

    public static final int _399sdp = 0x7f07016a;

    public static final int _39sdp = 0x7f07016b;

    public static final int _39ssp = 0x7f07016c;

    public static final int _3sdp = 0x7f07016d;

    public static final int _3ssp = 0x7f07016e;

    public static final int _400sdp = 0x7f07016f;

    public static final int _401sdp = 0x7f070170;

    public static final int _402sdp = 0x7f070171;

    public static final int _403sdp = 0x7f070172;

    public static final int _404sdp = 0x7f070173;

    public static final int _405sdp = 0x7f070174;

    public static final int _406sdp = 0x7f070175;

    public static final int _407sdp = 0x7f070176;

    public static final int _408sdp = 0x7f070177;

    public static final int _409sdp = 0x7f070178;

    public static final int _40sdp = 0x7f070179;

    public static final int _40ssp = 0x7f07017a;

    public static final int _410sdp = 0x7f07017b;

    public static final int _411sdp = 0x7f07017c;

    public static final int _412sdp = 0x7f07017d;

    public static final int _413sdp = 0x7f07017e;

    public static final int _414sdp = 0x7f07017f;

    public static final int _415sdp = 0x7f070180;

    public static final int _416sdp = 0x7f070181;

    public static final int _417sdp = 0x7f070182;

    public static final int _418sdp = 0x7f070183;

    public static final int _419sdp = 0x7f070184;

    public static final int _41sdp = 0x7f070185;

    public static final int _41ssp = 0x7f070186;

    public static final int _420sdp = 0x7f070187;

    public static final int _421sdp = 0x7f070188;

    public static final int _422sdp = 0x7f070189;

    public static final int _423sdp = 0x7f07018a;

    public static final int _424sdp = 0x7f07018b;

    public static final int _425sdp = 0x7f07018c;

    public static final int _426sdp = 0x7f07018d;

    public static final int _427sdp = 0x7f07018e;

    public static final int _428sdp = 0x7f07018f;

    public static final int _429sdp = 0x7f070190;

    public static final int _42sdp = 0x7f070191;

    public static final int _42ssp = 0x7f070192;

    public static final int _430sdp = 0x7f070193;

    public static final int _431sdp = 0x7f070194;

    public static final int _432sdp = 0x7f070195;

    public static final int _433sdp = 0x7f070196;

    public static final int _434sdp = 0x7f070197;

    public static final int _435sdp = 0x7f070198;

    public static final int _436sdp = 0x7f070199;

    public static final int _437sdp = 0x7f07019a;

    public static final int _438sdp = 0x7f07019b;

    public static final int _439sdp = 0x7f07019c;

    public static final int _43sdp = 0x7f07019d;

    public static final int _43ssp = 0x7f07019e;

    public static final int _440sdp = 0x7f07019f;

    public static final int _441sdp = 0x7f0701a0;

    public static final int _442sdp = 0x7f0701a1;

    public static final int _443sdp = 0x7f0701a2;

    public static final int _444sdp = 0x7f0701a3;

    public static final int _445sdp = 0x7f0701a4;

    public static final int _446sdp = 0x7f0701a5;

    public static final int _447sdp = 0x7f0701a6;

    public static final int _448sdp = 0x7f0701a7;

    public static final int _449sdp = 0x7f0701a8;

    public static final int _44sdp = 0x7f0701a9;

    public static final int _44ssp = 0x7f0701aa;

    public static final int _450sdp = 0x7f0701ab;

    public static final int _451sdp = 0x7f0701ac;

    public static final int _452sdp = 0x7f0701ad;

    public static final int _453sdp = 0x7f0701ae;

    public static final int _454sdp = 0x7f0701af;

    public static final int _455sdp = 0x7f0701b0;

    public static final int _456sdp = 0x7f0701b1;

    public static final int _457sdp = 0x7f0701b2;

    public static final int _458sdp = 0x7f0701b3;

    public static final int _459sdp = 0x7f0701b4;

    public static final int _45sdp = 0x7f0701b5;

    public static final int _45ssp = 0x7f0701b6;

    public static final int _460sdp = 0x7f0701b7;

    public static final int _461sdp = 0x7f0701b8;

    public static final int _462sdp = 0x7f0701b9;

    public static final int _463sdp = 0x7f0701ba;

    public static final int _464sdp = 0x7f0701bb;

    public static final int _465sdp = 0x7f0701bc;

    public static final int _466sdp = 0x7f0701bd;

    public static final int _467sdp = 0x7f0701be;

    public static final int _468sdp = 0x7f0701bf;

    public static final int _469sdp = 0x7f0701c0;

    public static final int _46sdp = 0x7f0701c1;

    public static final int _46ssp = 0x7f0701c2;

    public static final int _470sdp = 0x7f0701c3;

    public static final int _471sdp = 0x7f0701c4;

    public static final int _472sdp = 0x7f0701c5;

    public static final int _473sdp = 0x7f0701c6;

    public static final int _474sdp = 0x7f0701c7;

    public static final int _475sdp = 0x7f0701c8;

    public static final int _476sdp = 0x7f0701c9;

    public static final int _477sdp = 0x7f0701ca;

    public static final int _478sdp = 0x7f0701cb;

    public static final int _479sdp = 0x7f0701cc;

    public static final int _47sdp = 0x7f0701cd;

    public static final int _47ssp = 0x7f0701ce;

    public static final int _480sdp = 0x7f0701cf;

    public static final int _481sdp = 0x7f0701d0;

    public static final int _482sdp = 0x7f0701d1;

    public static final int _483sdp = 0x7f0701d2;

    public static final int _484sdp = 0x7f0701d3;

    public static final int _485sdp = 0x7f0701d4;

    public static final int _486sdp = 0x7f0701d5;

    public static final int _487sdp = 0x7f0701d6;

    public static final int _488sdp = 0x7f0701d7;

    public static final int _489sdp = 0x7f0701d8;

    public static final int _48sdp = 0x7f0701d9;

    public static final int _48ssp = 0x7f0701da;

    public static final int _490sdp = 0x7f0701db;

    public static final int _491sdp = 0x7f0701dc;

    public static final int _492sdp = 0x7f0701dd;

    public static final int _493sdp = 0x7f0701de;

    public static final int _494sdp = 0x7f0701df;

    public static final int _495sdp = 0x7f0701e0;

    public static final int _496sdp = 0x7f0701e1;

    public static final int _497sdp = 0x7f0701e2;

    public static final int _498sdp = 0x7f0701e3;

    public static final int _499sdp = 0x7f0701e4;

    public static final int _49sdp = 0x7f0701e5;

    public static final int _49ssp = 0x7f0701e6;

    public static final int _4sdp = 0x7f0701e7;

    public static final int _4ssp = 0x7f0701e8;

    public static final int _500sdp = 0x7f0701e9;

    public static final int _501sdp = 0x7f0701ea;

    public static final int _502sdp = 0x7f0701eb;

    public static final int _503sdp = 0x7f0701ec;

    public static final int _504sdp = 0x7f0701ed;

    public static final int _505sdp = 0x7f0701ee;

    public static final int _506sdp = 0x7f0701ef;

    public static final int _507sdp = 0x7f0701f0;

    public static final int _508sdp = 0x7f0701f1;

    public static final int _509sdp = 0x7f0701f2;

    public static final int _50sdp = 0x7f0701f3;

    public static final int _50ssp = 0x7f0701f4;

    public static final int _510sdp = 0x7f0701f5;

    public static final int _511sdp = 0x7f0701f6;

    public static final int _512sdp = 0x7f0701f7;

    public static final int _513sdp = 0x7f0701f8;

    public static final int _514sdp = 0x7f0701f9;

    public static final int _515sdp = 0x7f0701fa;

    public static final int _516sdp = 0x7f0701fb;

    public static final int _517sdp = 0x7f0701fc;

    public static final int _518sdp = 0x7f0701fd;

    public static final int _519sdp = 0x7f0701fe;

    public static final int _51sdp = 0x7f0701ff;

    public static final int _51ssp = 0x7f070200;

    public static final int _520sdp = 0x7f070201;

    public static final int _521sdp = 0x7f070202;

    public static final int _522sdp = 0x7f070203;

    public static final int _523sdp = 0x7f070204;

    public static final int _524sdp = 0x7f070205;

    public static final int _525sdp = 0x7f070206;

    public static final int _526sdp = 0x7f070207;

    public static final int _527sdp = 0x7f070208;

    public static final int _528sdp = 0x7f070209;

    public static final int _529sdp = 0x7f07020a;

    public static final int _52sdp = 0x7f07020b;

    public static final int _52ssp = 0x7f07020c;

    public static final int _530sdp = 0x7f07020d;

    public static final int _531sdp = 0x7f07020e;

    public static final int _532sdp = 0x7f07020f;

    public static final int _533sdp = 0x7f070210;

    public static final int _534sdp = 0x7f070211;

    public static final int _535sdp = 0x7f070212;

    public static final int _536sdp = 0x7f070213;

    public static final int _537sdp = 0x7f070214;

    public static final int _538sdp = 0x7f070215;

    public static final int _539sdp = 0x7f070216;

    public static final int _53sdp = 0x7f070217;

    public static final int _53ssp = 0x7f070218;

    public static final int _540sdp = 0x7f070219;

    public static final int _541sdp = 0x7f07021a;

    public static final int _542sdp = 0x7f07021b;

    public static final int _543sdp = 0x7f07021c;

    public static final int _544sdp = 0x7f07021d;

    public static final int _545sdp = 0x7f07021e;

    public static final int _546sdp = 0x7f07021f;

    public static final int _547sdp = 0x7f070220;

    public static final int _548sdp = 0x7f070221;

    public static final int _549sdp = 0x7f070222;

    public static final int _54sdp = 0x7f070223;

    public static final int _54ssp = 0x7f070224;

    public static final int _550sdp = 0x7f070225;

    public static final int _551sdp = 0x7f070226;

    public static final int _552sdp = 0x7f070227;

    public static final int _553sdp = 0x7f070228;

    public static final int _554sdp = 0x7f070229;

    public static final int _555sdp = 0x7f07022a;

    public static final int _556sdp = 0x7f07022b;

    public static final int _557sdp = 0x7f07022c;

    public static final int _558sdp = 0x7f07022d;

    public static final int _559sdp = 0x7f07022e;

    public static final int _55sdp = 0x7f07022f;

    public static final int _55ssp = 0x7f070230;

    public static final int _560sdp = 0x7f070231;

    public static final int _561sdp = 0x7f070232;

    public static final int _562sdp = 0x7f070233;

    public static final int _563sdp = 0x7f070234;

    public static final int _564sdp = 0x7f070235;

    public static final int _565sdp = 0x7f070236;

    public static final int _566sdp = 0x7f070237;

    public static final int _567sdp = 0x7f070238;

    public static final int _568sdp = 0x7f070239;

    public static final int _569sdp = 0x7f07023a;

    public static final int _56sdp = 0x7f07023b;

    public static final int _56ssp = 0x7f07023c;

    public static final int _570sdp = 0x7f07023d;

    public static final int _571sdp = 0x7f07023e;

    public static final int _572sdp = 0x7f07023f;

    public static final int _573sdp = 0x7f070240;

    public static final int _574sdp = 0x7f070241;

    public static final int _575sdp = 0x7f070242;

    public static final int _576sdp = 0x7f070243;

    public static final int _577sdp = 0x7f070244;

    public static final int _578sdp = 0x7f070245;

    public static final int _579sdp = 0x7f070246;

    public static final int _57sdp = 0x7f070247;

    public static final int _57ssp = 0x7f070248;

    public static final int _580sdp = 0x7f070249;

    public static final int _581sdp = 0x7f07024a;

    public static final int _582sdp = 0x7f07024b;

    public static final int _583sdp = 0x7f07024c;

    public static final int _584sdp = 0x7f07024d;

    public static final int _585sdp = 0x7f07024e;

    public static final int _586sdp = 0x7f07024f;

    public static final int _587sdp = 0x7f070250;

    public static final int _588sdp = 0x7f070251;

    public static final int _589sdp = 0x7f070252;

    public static final int _58sdp = 0x7f070253;

    public static final int _58ssp = 0x7f070254;

    public static final int _590sdp = 0x7f070255;

    public static final int _591sdp = 0x7f070256;

    public static final int _592sdp = 0x7f070257;

    public static final int _593sdp = 0x7f070258;

    public static final int _594sdp = 0x7f070259;

    public static final int _595sdp = 0x7f07025a;

    public static final int _596sdp = 0x7f07025b;

    public static final int _597sdp = 0x7f07025c;

    public static final int _598sdp = 0x7f07025d;

    public static final int _599sdp = 0x7f07025e;

    public static final int _59sdp = 0x7f07025f;

    public static final int _59ssp = 0x7f070260;

    public static final int _5sdp = 0x7f070261;

    public static final int _5ssp = 0x7f070262;

    public static final int _600sdp = 0x7f070263;

    public static final int _60sdp = 0x7f070264;

    public static final int _60ssp = 0x7f070265;

    public static final int _61sdp = 0x7f070266;

    public static final int _61ssp = 0x7f070267;

    public static final int _62sdp = 0x7f070268;

    public static final int _62ssp = 0x7f070269;

    public static final int _63sdp = 0x7f07026a;

    public static final int _63ssp = 0x7f07026b;

    public static final int _64sdp = 0x7f07026c;

    public static final int _64ssp = 0x7f07026d;

    public static final int _65sdp = 0x7f07026e;

    public static final int _65ssp = 0x7f07026f;

    public static final int _66sdp = 0x7f070270;

    public static final int _66ssp = 0x7f070271;

    public static final int _67sdp = 0x7f070272;

    public static final int _67ssp = 0x7f070273;

    public static final int _68sdp = 0x7f070274;

    public static final int _68ssp = 0x7f070275;

    public static final int _69sdp = 0x7f070276;

    public static final int _69ssp = 0x7f070277;

    public static final int _6sdp = 0x7f070278;

    public static final int _6ssp = 0x7f070279;

    public static final int _70sdp = 0x7f07027a;

    public static final int _70ssp = 0x7f07027b;

    public static final int _71sdp = 0x7f07027c;

    public static final int _71ssp = 0x7f07027d;

    public static final int _72sdp = 0x7f07027e;

    public static final int _72ssp = 0x7f07027f;

    public static final int _73sdp = 0x7f070280;

    public static final int _73ssp = 0x7f070281;

    public static final int _74sdp = 0x7f070282;

    public static final int _74ssp = 0x7f070283;

    public static final int _75sdp = 0x7f070284;

    public static final int _75ssp = 0x7f070285;

    public static final int _76sdp = 0x7f070286;

    public static final int _76ssp = 0x7f070287;

    public static final int _77sdp = 0x7f070288;

    public static final int _77ssp = 0x7f070289;

    public static final int _78sdp = 0x7f07028a;

    public static final int _78ssp = 0x7f07028b;

    public static final int _79sdp = 0x7f07028c;

    public static final int _79ssp = 0x7f07028d;

    public static final int _7sdp = 0x7f07028e;

    public static final int _7ssp = 0x7f07028f;

    public static final int _80sdp = 0x7f070290;

    public static final int _80ssp = 0x7f070291;

    public static final int _81sdp = 0x7f070292;

    public static final int _81ssp = 0x7f070293;

    public static final int _82sdp = 0x7f070294;

    public static final int _82ssp = 0x7f070295;

    public static final int _83sdp = 0x7f070296;

    public static final int _83ssp = 0x7f070297;

    public static final int _84sdp = 0x7f070298;

    public static final int _84ssp = 0x7f070299;

    public static final int _85sdp = 0x7f07029a;

    public static final int _85ssp = 0x7f07029b;

    public static final int _86sdp = 0x7f07029c;

    public static final int _86ssp = 0x7f07029d;

    public static final int _87sdp = 0x7f07029e;

    public static final int _87ssp = 0x7f07029f;

    public static final int _88sdp = 0x7f0702a0;

    public static final int _88ssp = 0x7f0702a1;

    public static final int _89sdp = 0x7f0702a2;

    public static final int _89ssp = 0x7f0702a3;

    public static final int _8sdp = 0x7f0702a4;

    public static final int _8ssp = 0x7f0702a5;

    public static final int _90sdp = 0x7f0702a6;

    public static final int _90ssp = 0x7f0702a7;

    public static final int _91sdp = 0x7f0702a8;

    public static final int _91ssp = 0x7f0702a9;

    public static final int _92sdp = 0x7f0702aa;

    public static final int _92ssp = 0x7f0702ab;

    public static final int _93sdp = 0x7f0702ac;

    public static final int _93ssp = 0x7f0702ad;

    public static final int _94sdp = 0x7f0702ae;

    public static final int _94ssp = 0x7f0702af;

    public static final int _95sdp = 0x7f0702b0;

    public static final int _95ssp = 0x7f0702b1;

    public static final int _96sdp = 0x7f0702b2;

    public static final int _96ssp = 0x7f0702b3;

    public static final int _97sdp = 0x7f0702b4;

    public static final int _97ssp = 0x7f0702b5;

    public static final int _98sdp = 0x7f0702b6;

    public static final int _98ssp = 0x7f0702b7;

    public static final int _99sdp = 0x7f0702b8;

    public static final int _99ssp = 0x7f0702b9;

    public static final int _9sdp = 0x7f0702ba;

    public static final int _9ssp = 0x7f0702bb;

    public static final int _minus10sdp = 0x7f0702bc;

    public static final int _minus11sdp = 0x7f0702bd;

    public static final int _minus12sdp = 0x7f0702be;

    public static final int _minus13sdp = 0x7f0702bf;

    public static final int _minus14sdp = 0x7f0702c0;

    public static final int _minus15sdp = 0x7f0702c1;

    public static final int _minus16sdp = 0x7f0702c2;

    public static final int _minus17sdp = 0x7f0702c3;

    public static final int _minus18sdp = 0x7f0702c4;

    public static final int _minus19sdp = 0x7f0702c5;

    public static final int _minus1sdp = 0x7f0702c6;

    public static final int _minus20sdp = 0x7f0702c7;

    public static final int _minus21sdp = 0x7f0702c8;

    public static final int _minus22sdp = 0x7f0702c9;

    public static final int _minus23sdp = 0x7f0702ca;

    public static final int _minus24sdp = 0x7f0702cb;

    public static final int _minus25sdp = 0x7f0702cc;

    public static final int _minus26sdp = 0x7f0702cd;

    public static final int _minus27sdp = 0x7f0702ce;

    public static final int _minus28sdp = 0x7f0702cf;

    public static final int _minus29sdp = 0x7f0702d0;

    public static final int _minus2sdp = 0x7f0702d1;

    public static final int _minus30sdp = 0x7f0702d2;

    public static final int _minus31sdp = 0x7f0702d3;

    public static final int _minus32sdp = 0x7f0702d4;

    public static final int _minus33sdp = 0x7f0702d5;

    public static final int _minus34sdp = 0x7f0702d6;

    public static final int _minus35sdp = 0x7f0702d7;

    public static final int _minus36sdp = 0x7f0702d8;

    public static final int _minus37sdp = 0x7f0702d9;

    public static final int _minus38sdp = 0x7f0702da;

    public static final int _minus39sdp = 0x7f0702db;

    public static final int _minus3sdp = 0x7f0702dc;

    public static final int _minus40sdp = 0x7f0702dd;

    public static final int _minus41sdp = 0x7f0702de;

    public static final int _minus42sdp = 0x7f0702df;

    public static final int _minus43sdp = 0x7f0702e0;

    public static final int _minus44sdp = 0x7f0702e1;

    public static final int _minus45sdp = 0x7f0702e2;

    public static final int _minus46sdp = 0x7f0702e3;

    public static final int _minus47sdp = 0x7f0702e4;

    public static final int _minus48sdp = 0x7f0702e5;

    public static final int _minus49sdp = 0x7f0702e6;

    public static final int _minus4sdp = 0x7f0702e7;

    public static final int _minus50sdp = 0x7f0702e8;

    public static final int _minus51sdp = 0x7f0702e9;

    public static final int _minus52sdp = 0x7f0702ea;

    public static final int _minus53sdp = 0x7f0702eb;

    public static final int _minus54sdp = 0x7f0702ec;

    public static final int _minus55sdp = 0x7f0702ed;

    public static final int _minus56sdp = 0x7f0702ee;

    public static final int _minus57sdp = 0x7f0702ef;

    public static final int _minus58sdp = 0x7f0702f0;

    public static final int _minus59sdp = 0x7f0702f1;

    public static final int _minus5sdp = 0x7f0702f2;

    public static final int _minus60sdp = 0x7f0702f3;

    public static final int _minus6sdp = 0x7f0702f4;

    public static final int _minus7sdp = 0x7f0702f5;

    public static final int _minus8sdp = 0x7f0702f6;

    public static final int _minus9sdp = 0x7f0702f7;

    public static final int spin_buttons = 0x7f070539;

    public static final int thumb_size = 0x7f07054e;

    public static final int track_size = 0x7f070557;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_seekbar_rotation_speed = 0x7f08005a;

    public static final int background_seekbar_rotation_time = 0x7f08005b;

    public static final int background_seekbar_text_size = 0x7f08005c;

    public static final int background_tablayout_intro = 0x7f08005d;

    public static final int background_tablayout_intro_default = 0x7f08005e;

    public static final int background_tablayout_intro_selected = 0x7f08005f;

    public static final int bg_alert_dialog = 0x7f080060;

    public static final int bg_bottomsheet = 0x7f080061;

    public static final int bg_circle = 0x7f080062;

    public static final int bg_dialog = 0x7f080063;

    public static final int bg_edit_spin_icon = 0x7f080064;

    public static final int bg_edit_wheel_option_image = 0x7f080065;

    public static final int bg_home_recycler_constraint = 0x7f080066;

    public static final int bg_home_recycler_image = 0x7f080067;

    public static final int bg_home_recycler_subcategory_menu_dots = 0x7f080068;

    public static final int bg_home_recycler_subcategory_number_of_spin = 0x7f080069;

    public static final int bg_home_recycler_subcategory_share = 0x7f08006a;

    public static final int bg_home_recycler_subcategory_spin = 0x7f08006b;

    public static final int bg_home_recycler_subcategory_used = 0x7f08006c;

    public static final int bg_home_recycler_subcategory_used_time = 0x7f08006d;

    public static final int bg_home_settings = 0x7f08006e;

    public static final int bg_image_home_banner = 0x7f08006f;

    public static final int bg_image_home_banner_old = 0x7f080070;

    public static final int bg_item_colorful = 0x7f080071;

    public static final int bg_item_colorful_selected = 0x7f080072;

    public static final int bg_item_gradient_selected = 0x7f080073;

    public static final int bg_letsstart_button_gradient = 0x7f080074;

    public static final int bg_letsstart_constraint = 0x7f080075;

    public static final int bg_play_button_gradient = 0x7f080076;

    public static final int bg_setting_thumb = 0x7f080077;

    public static final int bg_setting_track = 0x7f080078;

    public static final int bg_shine = 0x7f080079;

    public static final int bg_slice_name_edittext = 0x7f08007a;

    public static final int bg_sound_icon = 0x7f08007b;

    public static final int bg_spin_on_off = 0x7f08007c;

    public static final int bg_splash = 0x7f08007d;

    public static final int bg_vibrate_on_off = 0x7f08007e;

    public static final int button_bg = 0x7f080087;

    public static final int ic_baseline_cancel_24 = 0x7f0800a7;

    public static final int ic_bg_button_gradient = 0x7f0800a8;

    public static final int ic_bg_button_gradient_old = 0x7f0800a9;

    public static final int ic_camera = 0x7f0800aa;

    public static final int ic_confeti = 0x7f0800ac;

    public static final int ic_delete_slice = 0x7f0800ad;

    public static final int ic_diamond = 0x7f0800ae;

    public static final int ic_done = 0x7f0800af;

    public static final int ic_edit_pencil = 0x7f0800b0;

    public static final int ic_gallery = 0x7f0800b1;

    public static final int ic_hide_slice = 0x7f0800b2;

    public static final int ic_icon = 0x7f0800b3;

    public static final int ic_icon_1 = 0x7f0800b4;

    public static final int ic_icon_2 = 0x7f0800b5;

    public static final int ic_launcher_background = 0x7f0800b7;

    public static final int ic_launcher_foreground = 0x7f0800b8;

    public static final int ic_privacy = 0x7f0800c0;

    public static final int ic_rateus = 0x7f0800c1;

    public static final int ic_shuffle = 0x7f0800c2;

    public static final int ic_slice_bg = 0x7f0800c3;

    public static final int ic_sound = 0x7f0800c4;

    public static final int ic_star = 0x7f0800c5;

    public static final int ic_terms = 0x7f0800c6;

    public static final int ic_text_change = 0x7f0800c7;

    public static final int ic_text_color = 0x7f0800c8;

    public static final int ic_thumb_rotation_speed = 0x7f0800c9;

    public static final int ic_thumb_rotation_time = 0x7f0800ca;

    public static final int ic_thumb_textsize = 0x7f0800cb;

    public static final int ic_triangle = 0x7f0800cc;

    public static final int ic_vibrate = 0x7f0800cd;

    public static final int icn_gradients0 = 0x7f0800ce;

    public static final int icn_gradients1 = 0x7f0800cf;

    public static final int icn_gradients10 = 0x7f0800d0;

    public static final int icn_gradients11 = 0x7f0800d1;

    public static final int icn_gradients2 = 0x7f0800d2;

    public static final int icn_gradients3 = 0x7f0800d3;

    public static final int icn_gradients4 = 0x7f0800d4;

    public static final int icn_gradients5 = 0x7f0800d5;

    public static final int icn_gradients6 = 0x7f0800d6;

    public static final int icn_gradients7 = 0x7f0800d7;

    public static final int icn_gradients8 = 0x7f0800d8;

    public static final int icn_gradients9 = 0x7f0800d9;

    public static final int icn_pattern0 = 0x7f0800da;

    public static final int icn_pattern1 = 0x7f0800db;

    public static final int icn_pattern10 = 0x7f0800dc;

    public static final int icn_pattern11 = 0x7f0800dd;

    public static final int icn_pattern12 = 0x7f0800de;

    public static final int icn_pattern13 = 0x7f0800df;

    public static final int icn_pattern14 = 0x7f0800e0;

    public static final int icn_pattern15 = 0x7f0800e1;

    public static final int icn_pattern2 = 0x7f0800e2;

    public static final int icn_pattern3 = 0x7f0800e3;

    public static final int icn_pattern4 = 0x7f0800e4;

    public static final int icn_pattern5 = 0x7f0800e5;

    public static final int icn_pattern6 = 0x7f0800e6;

    public static final int icn_pattern7 = 0x7f0800e7;

    public static final int icn_pattern8 = 0x7f0800e8;

    public static final int icn_pattern9 = 0x7f0800e9;

    public static final int icon_cross = 0x7f0800eb;

    public static final int icon_delete = 0x7f0800ec;

    public static final int icon_edit_spin2 = 0x7f0800ed;

    public static final int icon_edit_spins = 0x7f0800ee;

    public static final int icon_goback = 0x7f0800ef;

    public static final int icon_history = 0x7f0800f0;

    public static final int icon_home_settings = 0x7f0800f1;

    public static final int icon_menu_dots = 0x7f0800f2;

    public static final int icon_play_button = 0x7f0800f3;

    public static final int icon_share = 0x7f0800f4;

    public static final int icon_sound_off = 0x7f0800f5;

    public static final int icon_sound_on = 0x7f0800f6;

    public static final int icon_spin_off = 0x7f0800f7;

    public static final int icon_spin_on = 0x7f0800f8;

    public static final int icon_trophy = 0x7f0800f9;

    public static final int icon_vibrate_off = 0x7f0800fa;

    public static final int icon_vibrate_on = 0x7f0800fb;

    public static final int image_letsstart_bg = 0x7f0800fc;

    public static final int image_letsstart_bg_old = 0x7f0800fd;

    public static final int popular_preview_image = 0x7f080127;

    public static final int popular_wheel_bg = 0x7f080128;

    public static final int popular_wheel_preview_image = 0x7f080129;

    public static final int preview_image = 0x7f08012a;

    public static final int splash_bg = 0x7f08012b;

    public static final int wheel_marker = 0x7f080130;

    private drawable() {}
  }

  public static final class font {
    public static final int gotham_black = 0x7f090000;

    public static final int gotham_bold = 0x7f090001;

    public static final int gotham_book = 0x7f090002;

    public static final int gotham_medium = 0x7f090003;

    private font() {}
  }

  public static final class id {
    public static final int bannerAdHome = 0x7f0a005f;

    public static final int bannerAdSpin = 0x7f0a0060;

    public static final int buttonAddNewWheel = 0x7f0a0071;

    public static final int buttonAddSliceEditSlice = 0x7f0a0072;

    public static final int buttonBgOptionColor = 0x7f0a0073;

    public static final int buttonBgOptionGradient = 0x7f0a0074;

    public static final int buttonBgOptionImage = 0x7f0a0075;

    public static final int buttonCancel = 0x7f0a0076;

    public static final int buttonClear = 0x7f0a0077;

    public static final int buttonClick = 0x7f0a0078;

    public static final int buttonColorfulDone = 0x7f0a0079;

    public static final int buttonGradientDone = 0x7f0a007a;

    public static final int buttonHistory = 0x7f0a007b;

    public static final int buttonLetsStart = 0x7f0a007c;

    public static final int buttonPatternDone = 0x7f0a007e;

    public static final int buttonSpin = 0x7f0a007f;

    public static final int buttonStates = 0x7f0a0080;

    public static final int cardViewCategories = 0x7f0a0084;

    public static final int cardViewCreateOwnWheel = 0x7f0a0085;

    public static final int cardViewPopularWheels = 0x7f0a0086;

    public static final int cardViewSubCategories = 0x7f0a0087;

    public static final int colorPickerViewColorful = 0x7f0a00a0;

    public static final int constraintCreateOwnWheel = 0x7f0a00a5;

    public static final int constraintHistory = 0x7f0a00a6;

    public static final int constraintHistoryStates = 0x7f0a00a7;

    public static final int constraintHomeActivity = 0x7f0a00a8;

    public static final int constraintLayoutEditSpin = 0x7f0a00a9;

    public static final int constraintLayoutEditSpinRotationSpeed = 0x7f0a00aa;

    public static final int constraintLayoutEditSpinRotationTime = 0x7f0a00ab;

    public static final int constraintLayoutEditSpinSlices = 0x7f0a00ac;

    public static final int constraintLayoutEditSpinTextSize = 0x7f0a00ad;

    public static final int constraintLayoutEditSpinWheel = 0x7f0a00ae;

    public static final int constraintLayoutLetsStart = 0x7f0a00af;

    public static final int constraintLayoutSetting = 0x7f0a00b0;

    public static final int constraintLayoutSettingPrivacy = 0x7f0a00b1;

    public static final int constraintLayoutSettingRateus = 0x7f0a00b2;

    public static final int constraintLayoutSettingSound = 0x7f0a00b3;

    public static final int constraintLayoutSettingTerms = 0x7f0a00b4;

    public static final int constraintLayoutSettingVibrate = 0x7f0a00b5;

    public static final int constraintLayoutSpinWheel = 0x7f0a00b6;

    public static final int constraintPopularWheels = 0x7f0a00b7;

    public static final int constraintSpin = 0x7f0a00b8;

    public static final int constraintStates = 0x7f0a00b9;

    public static final int constraintSubCategory = 0x7f0a00ba;

    public static final int constraintUsedDetails = 0x7f0a00bb;

    public static final int editTextEditSpinName = 0x7f0a00f3;

    public static final int editTextSliceName = 0x7f0a00f4;

    public static final int imageViewBack = 0x7f0a0129;

    public static final int imageViewBackEditSpin = 0x7f0a012a;

    public static final int imageViewBackSetting = 0x7f0a012b;

    public static final int imageViewBgImageSlice = 0x7f0a012c;

    public static final int imageViewBgSetting = 0x7f0a012d;

    public static final int imageViewButtonAddNew = 0x7f0a012e;

    public static final int imageViewButtonLetsStart = 0x7f0a012f;

    public static final int imageViewCategories = 0x7f0a0130;

    public static final int imageViewCategoryBannerImage = 0x7f0a0131;

    public static final int imageViewCreateOwnWheel = 0x7f0a0132;

    public static final int imageViewCreateWheelImage = 0x7f0a0133;

    public static final int imageViewCross = 0x7f0a0134;

    public static final int imageViewDelete = 0x7f0a0135;

    public static final int imageViewDoneEditSlice = 0x7f0a0136;

    public static final int imageViewDoneEditSpin = 0x7f0a0137;

    public static final int imageViewEdit = 0x7f0a0138;

    public static final int imageViewEditSliceBg = 0x7f0a0139;

    public static final int imageViewEditSliceDelete = 0x7f0a013a;

    public static final int imageViewEditSliceSelectBg = 0x7f0a013b;

    public static final int imageViewEditSliceText = 0x7f0a013c;

    public static final int imageViewEditSlices = 0x7f0a013d;

    public static final int imageViewEditSpin = 0x7f0a013e;

    public static final int imageViewGradient = 0x7f0a013f;

    public static final int imageViewHideSlice = 0x7f0a0140;

    public static final int imageViewHistory = 0x7f0a0141;

    public static final int imageViewHistoryBack = 0x7f0a0142;

    public static final int imageViewHistoryBackground = 0x7f0a0143;

    public static final int imageViewItemPatternImage = 0x7f0a0144;

    public static final int imageViewMenuDots = 0x7f0a0145;

    public static final int imageViewPattern = 0x7f0a0146;

    public static final int imageViewPlay = 0x7f0a0147;

    public static final int imageViewPopularSpin = 0x7f0a0148;

    public static final int imageViewPopularSpinImage = 0x7f0a0149;

    public static final int imageViewSettingPrivacy = 0x7f0a014a;

    public static final int imageViewSettingRateus = 0x7f0a014b;

    public static final int imageViewSettingSound = 0x7f0a014c;

    public static final int imageViewSettingTerms = 0x7f0a014d;

    public static final int imageViewSettingVibrate = 0x7f0a014e;

    public static final int imageViewSettings = 0x7f0a014f;

    public static final int imageViewShare = 0x7f0a0150;

    public static final int imageViewShareResult = 0x7f0a0151;

    public static final int imageViewShuffleSlices = 0x7f0a0152;

    public static final int imageViewSound = 0x7f0a0153;

    public static final int imageViewSpin = 0x7f0a0154;

    public static final int imageViewStatesBackground = 0x7f0a0155;

    public static final int imageViewSubCategory = 0x7f0a0156;

    public static final int imageViewTrophy = 0x7f0a0157;

    public static final int imageViewVibrate = 0x7f0a0158;

    public static final int imageViewWheelTextChange = 0x7f0a0159;

    public static final int konfettiViewSpinComplete = 0x7f0a0164;

    public static final int lightnessSlideColorful = 0x7f0a016c;

    public static final int prize_wheel_view_marker = 0x7f0a01d4;

    public static final int prize_wheel_view_marker_container = 0x7f0a01d5;

    public static final int prize_wheel_view_wheel = 0x7f0a01d6;

    public static final int progressAnimation = 0x7f0a01d7;

    public static final int recyclerViewCategories = 0x7f0a01de;

    public static final int recyclerViewColorfulSlice = 0x7f0a01df;

    public static final int recyclerViewCreateOwnWheel = 0x7f0a01e0;

    public static final int recyclerViewEditSlice = 0x7f0a01e1;

    public static final int recyclerViewGradientSlice = 0x7f0a01e2;

    public static final int recyclerViewHistory = 0x7f0a01e3;

    public static final int recyclerViewPatternSlice = 0x7f0a01e4;

    public static final int recyclerViewPopularWheels = 0x7f0a01e5;

    public static final int recyclerViewSlices = 0x7f0a01e6;

    public static final int recyclerViewStates = 0x7f0a01e7;

    public static final int recyclerViewSubCategories = 0x7f0a01e8;

    public static final int scrollViewSetting = 0x7f0a01fb;

    public static final int seekbarEditSpinRotationSpeed = 0x7f0a0207;

    public static final int seekbarEditSpinRotationTime = 0x7f0a0208;

    public static final int seekbarEditSpinTextSize = 0x7f0a0209;

    public static final int shine = 0x7f0a020f;

    public static final int spinMiddleImage = 0x7f0a0221;

    public static final int spinTitle = 0x7f0a0222;

    public static final int spinWheelEditSpin = 0x7f0a0223;

    public static final int spinwheel = 0x7f0a0224;

    public static final int switchSettingSound = 0x7f0a023b;

    public static final int switchSettingVibrate = 0x7f0a023c;

    public static final int tabLayoutPopularWheels = 0x7f0a023d;

    public static final int textViewBgOptions = 0x7f0a0257;

    public static final int textViewBgOptionsSubtitle = 0x7f0a0258;

    public static final int textViewCategories = 0x7f0a0259;

    public static final int textViewCategoryName = 0x7f0a025a;

    public static final int textViewCategoryTitle = 0x7f0a025b;

    public static final int textViewColorfulTitle = 0x7f0a025c;

    public static final int textViewCreateOwnWheel = 0x7f0a025d;

    public static final int textViewCreateWheelName = 0x7f0a025e;

    public static final int textViewDeleteHistory = 0x7f0a025f;

    public static final int textViewDeleteHistorySubtitle = 0x7f0a0260;

    public static final int textViewEditSliceSubTitle = 0x7f0a0261;

    public static final int textViewEditSliceTitle = 0x7f0a0262;

    public static final int textViewEditSpinRotationSpeed = 0x7f0a0263;

    public static final int textViewEditSpinRotationTime = 0x7f0a0264;

    public static final int textViewEditSpinSubTitle = 0x7f0a0265;

    public static final int textViewEditSpinTextSize = 0x7f0a0266;

    public static final int textViewEditSpinTitle = 0x7f0a0267;

    public static final int textViewGradientTitle = 0x7f0a0268;

    public static final int textViewLetsStartDescription = 0x7f0a0269;

    public static final int textViewLetsStartTitle = 0x7f0a026a;

    public static final int textViewNameEditSlice = 0x7f0a026b;

    public static final int textViewNumberOfSpins = 0x7f0a026c;

    public static final int textViewPatternTitle = 0x7f0a026d;

    public static final int textViewPopularWheels = 0x7f0a026e;

    public static final int textViewResult = 0x7f0a026f;

    public static final int textViewResultStringName = 0x7f0a0270;

    public static final int textViewResultStringNameStates = 0x7f0a0271;

    public static final int textViewResultbutton = 0x7f0a0272;

    public static final int textViewRolledTime = 0x7f0a0273;

    public static final int textViewSettingPrivacy = 0x7f0a0274;

    public static final int textViewSettingRateus = 0x7f0a0275;

    public static final int textViewSettingSound = 0x7f0a0276;

    public static final int textViewSettingSoundSubtitle = 0x7f0a0277;

    public static final int textViewSettingTerms = 0x7f0a0278;

    public static final int textViewSettingTitle = 0x7f0a0279;

    public static final int textViewSettingVibrate = 0x7f0a027a;

    public static final int textViewSettingVibrateSubtitle = 0x7f0a027b;

    public static final int textViewSlice = 0x7f0a027c;

    public static final int textViewSliceNameOk = 0x7f0a027d;

    public static final int textViewSliceNameTitle = 0x7f0a027e;

    public static final int textViewSlicesTitle = 0x7f0a027f;

    public static final int textViewSpin = 0x7f0a0280;

    public static final int textViewSpinNameEditSpin = 0x7f0a0281;

    public static final int textViewSpinText = 0x7f0a0282;

    public static final int textViewSpinWheels = 0x7f0a0283;

    public static final int textViewSrNo = 0x7f0a0284;

    public static final int textViewSubCategoryTitle = 0x7f0a0285;

    public static final int textViewSubTitle = 0x7f0a0286;

    public static final int textViewTapToSpin = 0x7f0a0287;

    public static final int textViewTextRotationSpeedCount = 0x7f0a0288;

    public static final int textViewTextRotationTimeCount = 0x7f0a0289;

    public static final int textViewTextSizeCount = 0x7f0a028a;

    public static final int textViewTime = 0x7f0a028b;

    public static final int textViewTitle = 0x7f0a028c;

    public static final int textViewUsed = 0x7f0a028d;

    public static final int textViewUsedTime = 0x7f0a028e;

    public static final int textviewSpinTheWheel = 0x7f0a0298;

    public static final int viewBgSubCategory = 0x7f0a02af;

    public static final int viewItemColorful = 0x7f0a02b0;

    public static final int viewItemColorfulSelected = 0x7f0a02b1;

    public static final int viewItemGradientSelected = 0x7f0a02b2;

    public static final int viewItemPatternSelected = 0x7f0a02b3;

    public static final int viewPagerPopularWheels = 0x7f0a02b4;

    public static final int viewSliceName = 0x7f0a02b5;

    private id() {}
  }

  public static final class layout {
    public static final int activity_create_own_wheel = 0x7f0d001c;

    public static final int activity_edit_spin = 0x7f0d001d;

    public static final int activity_history_and_states = 0x7f0d001e;

    public static final int activity_home = 0x7f0d001f;

    public static final int activity_lets_start = 0x7f0d0020;

    public static final int activity_popular_wheels = 0x7f0d0021;

    public static final int activity_setting = 0x7f0d0022;

    public static final int activity_spin_wheel = 0x7f0d0023;

    public static final int activity_sub_categories = 0x7f0d0024;

    public static final int bottomsheet_edit_slice = 0x7f0d0025;

    public static final int dialog_bg_options = 0x7f0d003e;

    public static final int dialog_colorful_slice = 0x7f0d003f;

    public static final int dialog_delete_options = 0x7f0d0040;

    public static final int dialog_gradient_slice = 0x7f0d0041;

    public static final int dialog_pattern_slice = 0x7f0d0042;

    public static final int dialog_slice_name = 0x7f0d0043;

    public static final int fragment_popular_wheels = 0x7f0d0044;

    public static final int item_categories = 0x7f0d0045;

    public static final int item_categories_old = 0x7f0d0046;

    public static final int item_colorful_slice = 0x7f0d0047;

    public static final int item_create_own_wheel = 0x7f0d0048;

    public static final int item_edit_slice = 0x7f0d0049;

    public static final int item_gradient_slice = 0x7f0d004a;

    public static final int item_history = 0x7f0d004b;

    public static final int item_pattern_slice = 0x7f0d004c;

    public static final int item_popular_wheels = 0x7f0d004d;

    public static final int item_slice_edit_slice = 0x7f0d004e;

    public static final int item_states = 0x7f0d004f;

    public static final int item_sub_categories = 0x7f0d0050;

    public static final int lootie_progress_bar = 0x7f0d0051;

    public static final int prize_wheel_view = 0x7f0d0088;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_background = 0x7f0f0001;

    public static final int ic_launcher_foreground = 0x7f0f0002;

    public static final int ic_launcher_round = 0x7f0f0003;

    private mipmap() {}
  }

  public static final class raw {
    public static final int loader_animation = 0x7f110001;

    public static final int silence = 0x7f110002;

    public static final int slice_pic_sound = 0x7f110003;

    public static final int wining_sound = 0x7f110004;

    private raw() {}
  }

  public static final class string {
    public static final int ad_loading = 0x7f12001b;

    public static final int add_new = 0x7f12001c;

    public static final int add_new_slice = 0x7f12001d;

    public static final int app_name = 0x7f12001f;

    public static final int are_you_sure_to_clear_history = 0x7f120021;

    public static final int are_you_sure_to_delete = 0x7f120022;

    public static final int aws_bucket = 0x7f120023;

    public static final int background_options = 0x7f120024;

    public static final int cancel = 0x7f120027;

    public static final int cancel_small = 0x7f120028;

    public static final int category = 0x7f120029;

    public static final int change_your_spin_name = 0x7f12002a;

    public static final int choose_option = 0x7f12002f;

    public static final int clear = 0x7f120030;

    public static final int click = 0x7f120032;

    public static final int color_background = 0x7f120033;

    public static final int colorful_slice = 0x7f120034;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120035;

    public static final int creare_new_slice = 0x7f120048;

    public static final int create_own_wheel = 0x7f120049;

    public static final int default_web_client_id = 0x7f120052;

    public static final int delete = 0x7f120053;

    public static final int delete_confirmation = 0x7f120054;

    public static final int delete_history_data = 0x7f120055;

    public static final int delete_slice = 0x7f120056;

    public static final int done = 0x7f120057;

    public static final int edit_slice = 0x7f120058;

    public static final int edit_slice_name = 0x7f120059;

    public static final int edit_slice_title_directly = 0x7f12005a;

    public static final int edit_your_spin = 0x7f12005b;

    public static final int enter_spin_wheel_name = 0x7f12005c;

    public static final int enter_your_slice_name = 0x7f12005d;

    public static final int error = 0x7f12005e;

    public static final int gcm_defaultSenderId = 0x7f120063;

    public static final int google_api_key = 0x7f120064;

    public static final int google_app_id = 0x7f120065;

    public static final int google_crash_reporting_api_key = 0x7f120066;

    public static final int google_storage_bucket = 0x7f120067;

    public static final int gradient_background = 0x7f120068;

    public static final int gradient_slice = 0x7f120069;

    public static final int history = 0x7f12006b;

    public static final int image_background = 0x7f12006d;

    public static final int lbl_ok = 0x7f120070;

    public static final int lets_start = 0x7f120071;

    public static final int lets_start_description = 0x7f120072;

    public static final int lets_start_title = 0x7f120073;

    public static final int minimum_2_slice_required = 0x7f120097;

    public static final int msg_camera_permission_denied = 0x7f120098;

    public static final int msg_error_occurred = 0x7f120099;

    public static final int msg_storage_permission_denied = 0x7f12009a;

    public static final int never_used = 0x7f1200bf;

    public static final int no_app_fount_to_open_url = 0x7f1200c0;

    public static final int no_internet = 0x7f1200c1;

    public static final int ok = 0x7f1200c9;

    public static final int pattern_colorful_slice = 0x7f1200cf;

    public static final int popular_spin_wheels = 0x7f1200d1;

    public static final int privacy_link = 0x7f1200d2;

    public static final int privacy_policy = 0x7f1200d3;

    public static final int project_id = 0x7f1200d4;

    public static final int rate_us = 0x7f1200d5;

    public static final int rating_message = 0x7f1200d6;

    public static final int reset_wheel = 0x7f1200d7;

    public static final int rotation_speed = 0x7f1200d8;

    public static final int rotation_time = 0x7f1200d9;

    public static final int save_spin_wheel_changes = 0x7f1200e1;

    public static final int settings = 0x7f1200e3;

    public static final int share_result = 0x7f1200e4;

    public static final int slices = 0x7f1200e8;

    public static final int sound = 0x7f1200e9;

    public static final int sound_effects_when_spinning = 0x7f1200ea;

    public static final int spin = 0x7f1200eb;

    public static final int spin_now = 0x7f1200ec;

    public static final int spin_the_wheel = 0x7f1200ed;

    public static final int spin_wheel = 0x7f1200ee;

    public static final int spin_wheel_result_data_not_found = 0x7f1200ef;

    public static final int states = 0x7f1200f0;

    public static final int tap_on_center = 0x7f1200f2;

    public static final int terms_link = 0x7f1200f3;

    public static final int terms_n_condition = 0x7f1200f4;

    public static final int text_size = 0x7f1200f5;

    public static final int used = 0x7f1200f6;

    public static final int vibration = 0x7f1200f7;

    public static final int vibration_effects_when_spinning = 0x7f1200f8;

    public static final int watch = 0x7f1200f9;

    public static final int watch_ad = 0x7f1200fa;

    public static final int yes = 0x7f1200fb;

    public static final int you_can_change_slice_background = 0x7f1200fc;

    public static final int zip_password = 0x7f1200fd;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme_Splash = 0x7f130008;

    public static final int CardViewLetsStart = 0x7f130118;

    public static final int HistoryScreenButtonStyle = 0x7f13011a;

    public static final int HistoryScreenRecycleView = 0x7f13011b;

    public static final int ShapeAppearanceOverlay_App_30 = 0x7f13016d;

    public static final int ShapeAppearanceOverlay_App_50 = 0x7f13016e;

    public static final int ShapeAppearanceOverlay_App_BottomRight = 0x7f13016f;

    public static final int ShapeAppearanceOverlay_App_Categories = 0x7f130170;

    public static final int ShapeAppearanceOverlay_App_Slice = 0x7f130171;

    public static final int ShapeAppearanceOverlay_card_custom_corners = 0x7f130186;

    public static final int Theme_SpinWheel = 0x7f130271;

    public static final int styleBottomSheet = 0x7f130435;

    public static final int styleDialogAlert = 0x7f130436;

    public static final int styleDialogAlertBlack = 0x7f130437;

    public static final int styleDialogMedium = 0x7f130438;

    public static final int styleDialogNormal = 0x7f130439;

    public static final int styleImageButton = 0x7f13043a;

    public static final int transparentDialog = 0x7f13043b;

    private style() {}
  }

  public static final class xml {
    public static final int provider_path = 0x7f150000;

    public static final int remote_config_defaults = 0x7f150001;

    private xml() {}
  }
}
