/*
 * Build step run by pom.xml (maven-antrun-plugin) as a single-file Java program:
 *   java buildtools/AndroidResources.java <basedir> <build dir> <framework-res.apk>
 *
 * 1. Unpacks the AARs that maven-dependency-plugin copied to <build>/aars: their classes.jar and
 *    libs/*.jar go into <build>/classes, their res/, R.txt and manifest into <build>/android/aar.
 * 2. Rewrites the library resources that Debian's aapt1 cannot read.
 * 3. Compiles all resources with aapt twice: pass 1 learns the real resource names, pass 2 keeps
 *    the ids of the committed src/main/java/com/elmeza/spin/R.java through a public.xml, and every
 *    one of those ids is checked against the compiled table.
 *    aapt1 insists that type 0x01 is attr, while R.java has anim there: pass 2 puts anim at a
 *    type that R.java leaves free, and the compiled table and XML files then swap the two types.
 * 4. Writes each library's R class (ids from the same table) and compiles them into <build>/classes.
 * 5. Writes Robolectric's com/android/tools/test_config.properties into <build>/test-classes.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * All steps share the static paths that main assigns first, so every helper below may only run
 * after main has set base, build, work, classes and framework.
 */
public class AndroidResources {
    static final String APP_PACKAGE = "com.elmeza.spin";

    /**
     * work holds everything regenerated on a full run and is wiped first; classes is shared with
     * the normal compile and is never wiped here, so unpacked jar classes and library R classes
     * are written over whatever it already holds.
     */
    static Path base, build, work, classes;
    static String framework;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        framework = args[2];
        work = build.resolve("android");
        classes = build.resolve("classes");
        Path aars = build.resolve("aars");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");

        // The stamp lists each input's path and size, plus its modification time outside the aars,
        // so an added, removed, resized or touched input forces a full run.
        String stamp = fingerprint(aars, appRes, manifest);
        Path stampFile = work.resolve("stamp");
        // A matching stamp skips the work only while resources.ap_ still exists; the test config
        // is still rewritten and the copied aars still removed, so the step leaves the same files
        // behind either way.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(build.resolve("resources.ap_"))) {
            writeTestConfig(manifest);
            deleteTree(aars);
            return;
        }
        // Wiping work first keeps resources deleted from src/main/res or from an aar out of the
        // copied trees, because copyTree and unpackAar only add or overwrite files.
        deleteTree(work);
        Files.createDirectories(classes);

        List<Path> libRes = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        List<Path> aarFiles;
        // Files.list fails if the aars directory is missing, so it must exist before this step
        // runs.
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of the -S directories and of class extraction; a class
            // present in two aars ends up as the copy from the later one.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            unpackAar(aar, dir);
            Path res = dir.resolve("res");
            // An aar without res still contributes its classes, but only aars with a res directory
            // take part in aapt.
            if (Files.isDirectory(res)) {
                fixLibraryResources(res);
                libRes.add(res);
            }
            Path manifestFile = dir.resolve("AndroidManifest.xml");
            Path rTxt = dir.resolve("R.txt");
            if (Files.exists(manifestFile) && Files.exists(rTxt)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifestFile));
                // An aar with the app's own package is left out of libSymbols, so no second R
                // class for that package is written; several aars sharing one package pool their
                // symbols in one set.
                if (m.find() && !m.group(1).equals(APP_PACKAGE)) {
                    Set<String> symbols = libSymbols.computeIfAbsent(m.group(1), k -> new TreeSet<>());
                    for (String line : Files.readAllLines(rTxt)) {
                        String[] parts = line.split(" ");
                        // R.txt lines read as javaType resType name value; the key kept is
                        // "resType name", so "int string app_name 0x7f0b0000" gives "string
                        // app_name", the same form as the keys of table below.
                        if (parts.length >= 3) symbols.add(parts[1] + " " + parts[2]);
                    }
                }
            }
        }

        // Pass 1: the real name of each resource, as the field names of R.java fold dots to underscores.
        Path pass1 = work.resolve("pass1.ap_");
        // With no symbols directory this pass writes only pass1.ap_: no R.txt and no gen sources.
        aapt(manifest, appRes, libRes, pass1, null);
        Map<String, String> realNames = new HashMap<>();
        // Matches dump lines such as "resource 0x7f0c0001 pkg:style/Base.Theme: ..."; that style
        // is stored under the key style/Base_Theme, the form an R.java field gives, with
        // Base.Theme as its value.
        Pattern spec = Pattern.compile("resource 0x[0-9a-f]{8} [^:]+:([a-z]+)/([^:\\s]+):");
        for (String line : run(List.of("aapt", "dump", "resources", pass1.toString())).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) realNames.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
        }

        // Pass 2: the committed ids through public.xml.
        Map<String, Integer> committed = readCommittedR(base.resolve("src/main/java/com/elmeza/spin/R.java"));
        Set<Integer> usedTypes = new HashSet<>();
        // Bits 16 to 23 of an id are its type, e.g. 0x7f0b0002 has type 0x0b.
        for (int id : committed.values()) usedTypes.add((id >> 16) & 0xff);
        // freeType is the lowest type number R.java does not use; if R.java has no type 1 at all,
        // freeType stays 1, the remap below never fires and the swap changes nothing.
        int freeType = 1;
        while (usedTypes.contains(freeType)) freeType++;
        Path publicRes = work.resolve("appres");
        // public.xml goes into a copy of the app's res, so src/main/res itself is never written.
        copyTree(appRes, publicRes);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            String real = realNames.get(e.getKey());
            // A field of R.java with no compiled resource is skipped here and again in the check
            // below, so it is neither pinned nor reported.
            if (real == null) continue;
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            // Ids get an item declaration in addition to their public line.
            if (type.equals("id")) pub.append("  <item type=\"id\" name=\"").append(real).append("\"/>\n");
            int id = e.getValue();
            // Type 1 ids move to freeType, keeping package and entry: with freeType 0x0e,
            // 0x7f010003 is pinned as 0x7f0e0003 and comes back as 0x7f010003 after the swap.
            if ((id >> 16 & 0xff) == 1) id = (id & 0xff00ffff) | freeType << 16;
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, id));
        }
        pub.append("</resources>\n");
        Files.createDirectories(publicRes.resolve("values"));
        Files.writeString(publicRes.resolve("values/public.xml"), pub.toString());
        Path apk = build.resolve("resources.ap_");
        // Passing work as the symbols directory makes aapt write work/R.txt, which is read back
        // below.
        aapt(manifest, publicRes, libRes, apk, work);
        TypeSwap swap = new TypeSwap(1, freeType);
        // After the swap the apk and R.txt carry R.java's numbering, with attr moved to freeType.
        swap.apk(apk);
        Path rTxt = work.resolve("R.txt");
        // Only app ids, 0x7f followed by six hex digits, are rewritten, including those inside
        // styleable array values; framework ids stay as they are.
        Matcher ids = Pattern.compile("0x7f[0-9a-f]{6}").matcher(Files.readString(rTxt));
        StringBuilder swapped = new StringBuilder();
        while (ids.find()) ids.appendReplacement(swapped, String.format("0x%08x", swap.id((int) Long.parseLong(ids.group().substring(2), 16))));
        ids.appendTail(swapped);
        Files.writeString(rTxt, swapped.toString());

        Map<String, String> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            // Limit 4 keeps an int[] value such as "{ 0x7f010000, 0x7f010001 }" whole in parts[3].
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) table.put(parts[1] + " " + parts[2], line);
        }
        List<String> differences = new ArrayList<>();
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            String real = realNames.get(e.getKey());
            if (real == null) continue;
            String[] key = e.getKey().split("/");
            // R.java field names already use underscores, as R.txt names do, so the key looks up
            // directly.
            String line = table.get(key[0] + " " + key[1]);
            String expected = String.format("0x%08x", e.getValue());
            // The comparison is on text, so the table line must end with exactly the committed id
            // in lowercase eight-digit form.
            if (line == null || !line.endsWith(" " + expected)) {
                differences.add(e.getKey() + " is " + expected + " in R.java, " + line + " in the table");
            }
        }
        if (!differences.isEmpty()) {
            // All mismatches are collected first so one run reports every one; the stamp is not
            // written, so the next build repeats the full run.
            throw new IllegalStateException("R.java ids differ from the compiled table:\n" + String.join("\n", differences));
        }

        writeLibraryRClasses(libSymbols, table);
        writeTestConfig(manifest);
        // The stamp is written last, only after every step above has succeeded.
        Files.writeString(stampFile, stamp);
        // The aars are removed after each run; because their modification times are left out of
        // the stamp, fresh copies of the same files still match next time.
        deleteTree(aars);
    }

    static String fingerprint(Path aars, Path appRes, Path manifest) throws IOException {
        StringBuilder sb = new StringBuilder();
        List<Path> inputs = new ArrayList<>();
        // A missing directory adds nothing, so an absent res tree and an empty one give the same
        // stamp.
        for (Path dir : List.of(aars, appRes)) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
            }
        }
        inputs.add(manifest);
        // R.java and this script are inputs too, so editing either forces a full run.
        inputs.add(base.resolve("src/main/java/com/elmeza/spin/R.java"));
        inputs.add(base.resolve("buildtools/AndroidResources.java"));
        for (Path p : inputs) {
            // Missing single files are left out of the stamp rather than failing.
            if (!Files.exists(p)) continue;
            sb.append(p).append(' ').append(Files.size(p));
            if (!p.startsWith(aars)) sb.append(' ').append(Files.getLastModifiedTime(p).toMillis());
            sb.append('\n');
        }
        return sb.toString();
    }

    static void unpackAar(Path aar, Path dir) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                String name = entry.getName();
                if (entry.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Directories, META-INF content other than .kotlin_module files, and
                            // module-info classes are not copied.
                            if (c.isDirectory() || (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")) || cn.endsWith("module-info.class")) continue;
                            Path out = classes.resolve(cn);
                            Files.createDirectories(out.getParent());
                            // Files.copy reads the current entry of the ZipInputStream to its end
                            // without closing the stream, so getNextEntry can continue.
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /** The rewrites that aapt1 needs in the libraries' resources. */
    static void fixLibraryResources(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        for (Path dir : dirs) {
            Matcher m = version.matcher(dir.getFileName().toString());
            // A version qualifier of 30 or above removes the whole directory, e.g. values-v31 or
            // values-night-v30, while values-v29 stays.
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(dir);
        }
        Map<String, String> macros = new HashMap<>();
        // Macros are collected across every xml file of this library before any rewrite, so a
        // macro used in a different file from the one that defines it is still inlined.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Set<String> fractions = new HashSet<>();
        // Only a dimen whose whole value is a number with a percent sign counts, e.g. a dimen w
        // with the value 50%.
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">[0-9.]+%</dimen>");
        for (Path f : files) {
            String text = Files.readString(f);
            Matcher m = macro.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Matcher p = percent.matcher(text);
            while (p.find()) fractions.add(p.group(1));
        }
        for (Path f : files) {
            String text = Files.readString(f);
            // Macro definitions are deleted, and each @macro reference followed by < or a quote is
            // replaced by its value: with m defined as @dimen/x, ">@macro/m<" becomes
            // ">@dimen/x<".
            String fixed = macro.matcher(text).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                fixed = fixed.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            }
            for (String fraction : fractions) {
                // Only references in element text, followed by <, turn into @fraction; a reference
                // in an attribute value keeps @dimen.
                fixed = fixed.replace("@dimen/" + fraction + "<", "@fraction/" + fraction + "<");
            }
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // In values directories only: id elements become id items, format is dropped from
                // android: attr declarations whichever side of name it sits on, android:lStar
                // declarations are removed, and percent dimens become fraction items to match the
                // rewritten references.
                fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\">[^<]*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]+\"", "$1")
                        .replaceAll("(<attr (?:format=\"[^\"]+\" )?name=\"android:[^\"]+\") format=\"[^\"]+\"", "$1")
                        .replaceAll("<attr format=\"[^\"]+\" (name=\"android:[^\"]+\")", "<attr $1")
                        .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                        .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"fraction\">$2</item>");
            } else if (f.getParent().getFileName().toString().startsWith("layout")) {
                // In layouts each @id reference becomes an @+id declaration.
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            // Unchanged files are not rewritten, so their modification times stay.
            if (!fixed.equals(text)) Files.writeString(f, fixed);
        }
    }

    static void aapt(Path manifest, Path appRes, List<Path> libRes, Path out, Path symbols) throws Exception {
        // -f overwrites the output, --auto-add-overlay lets the extra -S directories add resources
        // the app's res lacks, and -I links against the framework apk given on the command line.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-F", out.toString(), "-S", appRes.toString()));
        for (Path res : libRes) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Only pass 2 gives symbols: -J writes generated R sources into work/gen and
        // --output-text-symbols writes R.txt into the symbols directory.
        if (symbols != null) {
            Path gen = work.resolve("gen");
            Files.createDirectories(gen);
            cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString()));
        }
        run(cmd);
    }

    static String run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read fully before waitFor, so a chatty tool cannot
        // stall on a full pipe and its messages end up in the failure text, headed by the first
        // two words such as "aapt package".
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        }
        return out;
    }

    /** "type/field" to id, from the committed R.java. */
    static Map<String, Integer> readCommittedR(Path rJava) throws IOException {
        Map<String, Integer> ids = new LinkedHashMap<>();
        String type = null;
        // type is whichever class line came last, so a field below "class string {" is stored as
        // string/name; only int fields with a hex literal match, so int[] styleables never enter
        // the map, and parsing as long before the cast accepts ids above 0x7fffffff.
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        Pattern field = Pattern.compile("public static final int (\\w+) = 0x([0-9a-fA-F]+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find()) ids.put(type + "/" + f.group(1), (int) Long.parseLong(f.group(2), 16));
        }
        return ids;
    }

    static void writeLibraryRClasses(Map<String, Set<String>> libSymbols, Map<String, String> table) throws Exception {
        Path src = work.resolve("r-src");
        List<File> sources = new ArrayList<>();
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            Map<String, List<String>> byType = new TreeMap<>();
            for (String symbol : lib.getValue()) {
                String line = table.get(symbol);
                // A symbol with _android_lStar that the table lacks falls back to the same name
                // with _lStar; any other missing symbol is left out of the library's R.
                if (line == null && symbol.contains("_android_lStar")) line = table.get(symbol.replace("_android_lStar", "_lStar"));
                if (line == null) continue;
                String[] parts = line.split(" ", 4);
                String name = symbol.substring(symbol.indexOf(' ') + 1);
                // The field name comes from the library's R.txt, while the Java type, resource
                // type and value come from the app's table line; the entry is "javaType name
                // value", split again below with limit 3 so array values stay whole.
                byType.computeIfAbsent(parts[1], k -> new ArrayList<>()).add(parts[0] + " " + name + " " + parts[3]);
            }
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> type : byType.entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                List<String> arrays = new ArrayList<>();
                for (String entry : type.getValue()) {
                    String[] parts = entry.split(" ", 3);
                    if (parts[0].equals("int[]")) {
                        // Arrays are not final, so the init methods below can assign them.
                        sb.append("    public static int[] ").append(parts[1]).append(";\n");
                        arrays.add("      " + parts[1] + " = new int[] " + parts[2] + ";\n");
                    } else {
                        sb.append("    public static final int ").append(parts[1]).append(" = ").append(parts[2]).append(";\n");
                    }
                }
                // Array initialisers go in several methods: one static initialiser would pass 64 KB.
                int methods = 0;
                // With 450 arrays, init0 takes 0 to 199, init1 200 to 399 and init2 400 to 449,
                // and the static block calls all three in order.
                for (int i = 0; i < arrays.size(); i += 200) {
                    sb.append("    private static void init").append(methods++).append("() {\n");
                    arrays.subList(i, Math.min(arrays.size(), i + 200)).forEach(sb::append);
                    sb.append("    }\n");
                }
                // A type with no arrays gets no static block.
                if (methods > 0) {
                    sb.append("    static {\n");
                    for (int i = 0; i < methods; i++) sb.append("      init").append(i).append("();\n");
                    sb.append("    }\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path file = src.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.toString());
            sources.add(file.toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // The sources compile straight into the shared classes directory with --release 17;
            // with no writer or listener given, diagnostics go to standard error.
            boolean ok = javac.getTask(null, files, null, List.of("-d", classes.toString(), "-nowarn", "--release", "17"),
                    null, files.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("the library R classes did not compile");
        }
    }

    static void writeTestConfig(Path manifest) throws IOException {
        // Robolectric reads this file from the test classpath; it points at the source manifest
        // and the resources.ap_ built above, and names the app package.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void copyTree(Path from, Path to) throws IOException {
        // Files.walk lists a directory before its contents, so each folder exists before files are
        // copied into it; the source root itself maps to the target root.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse natural order puts every child path ahead of its parent, so each directory
            // is already empty when it is deleted; a missing directory is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Swaps two type ids of the app's package (0x7f) in a compiled resources.ap_: the type chunks
     * and type names of resources.arsc, and every reference in it and in the compiled XML files.
     */
    static class TypeSwap {
        /**
         * a and b are the two type numbers exchanged; their order does not matter, since id and
         * swapType treat them the same way.
         */
        final int a, b;

        TypeSwap(int a, int b) {
            this.a = a;
            this.b = b;
        }

        int id(int id) {
            // The unsigned shift reads the package byte without sign: with a=1 and b=0x0e,
            // 0x7f010005 becomes 0x7f0e0005 and back, while 0x01010000 or any other package is
            // returned unchanged.
            if ((id >>> 24) != 0x7f) return id;
            int type = id >> 16 & 0xff;
            if (type == a) return (id & 0xff00ffff) | b << 16;
            if (type == b) return (id & 0xff00ffff) | a << 16;
            return id;
        }

        void apk(Path apk) throws IOException {
            // The rewritten archive goes to a sibling file and replaces the apk only after every
            // entry has been written.
            Path out = apk.resolveSibling(apk.getFileName() + ".swapped");
            try (ZipFile in = new ZipFile(apk.toFile());
                 ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
                for (ZipEntry entry : Collections.list(in.entries())) {
                    byte[] data = in.getInputStream(entry).readAllBytes();
                    // wrap shares data, so table and xml edit the very bytes that are written out
                    // below.
                    ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    if (entry.getName().equals("resources.arsc")) table(buf);
                    else if (entry.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) xml(buf);
                    ZipEntry copy = new ZipEntry(entry.getName());
                    copy.setMethod(entry.getMethod());
                    // A STORED entry needs size, compressed size and CRC before putNextEntry;
                    // deflated entries have them computed by ZipOutputStream.
                    if (entry.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        copy.setSize(data.length);
                        copy.setCompressedSize(data.length);
                        copy.setCrc(crc.getValue());
                    }
                    zip.putNextEntry(copy);
                    zip.write(data);
                    zip.closeEntry();
                }
            }
            Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
        }

        /** A Res_value at pos: references and attribute references get their type swapped. */
        void value(ByteBuffer buf, int pos) {
            // The data type is the byte at offset 3 and the 32-bit data follows at offset 4; only
            // the types 0x01, 0x02, 0x07 and 0x08 go through id, so integers or colours that
            // happen to look like 0x7f ids are left alone.
            int dataType = buf.get(pos + 3) & 0xff;
            if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
                buf.putInt(pos + 4, id(buf.getInt(pos + 4)));
            }
        }

        void ref(ByteBuffer buf, int pos) {
            // Rewrites a bare 4-byte id at pos.
            buf.putInt(pos, id(buf.getInt(pos)));
        }

        void xml(ByteBuffer buf) {
            // Chunks follow the file header, whose size is the 16-bit value at offset 2; each
            // chunk gives its type at +0, header size at +2 and total size at +4.
            int pos = buf.getShort(2) & 0xffff;
            while (pos < buf.limit()) {
                int type = buf.getShort(pos) & 0xffff, header = buf.getShort(pos + 2) & 0xffff, size = buf.getInt(pos + 4);
                if (type == 0x0180) {
                    // A 0x0180 chunk is a plain run of 4-byte ids after its header, each of them
                    // remapped.
                    for (int p = pos + header; p < pos + size; p += 4) ref(buf, p);
                } else if (type == 0x0102) {
                    int ext = pos + header;
                    // In a 0x0102 chunk the extension after the header holds the attribute start,
                    // attribute size and attribute count at +8, +10 and +12; each attribute's
                    // value sits 12 bytes into its record.
                    int start = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff;
                    int count = buf.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < count; i++) value(buf, ext + start + i * attrSize + 12);
                } else if (type == 0x0104) {
                    // A 0x0104 chunk carries one value, 4 bytes after its header.
                    value(buf, pos + header + 4);
                }
                pos += size;
            }
        }

        void table(ByteBuffer buf) {
            int pos = buf.getShort(2) & 0xffff;
            while (pos < buf.limit()) {
                int type = buf.getShort(pos) & 0xffff, size = buf.getInt(pos + 4);
                // Only a package chunk whose id at +8 is 0x7f is changed; other packages in the
                // table keep their types.
                if (type == 0x0200 && buf.getInt(pos + 8) == 0x7f) pack(buf, pos);
                pos += size;
            }
        }

        /** Swaps the types of the package chunk at pos, in place. */
        void pack(ByteBuffer buf, int pos) {
            int header = buf.getShort(pos + 2) & 0xffff, size = buf.getInt(pos + 4);
            // The type string pool's offset, relative to the package chunk, is read 268 bytes into
            // the chunk.
            int typeStrings = pos + buf.getInt(pos + 8 + 4 + 256);
            swapTypeNames(buf, typeStrings);
            int p = pos + header;
            // Child chunks are walked from the end of the package header; string pools and other
            // chunk types are stepped over by their size.
            while (p < pos + size) {
                int type = buf.getShort(p) & 0xffff, chunkHeader = buf.getShort(p + 2) & 0xffff, chunkSize = buf.getInt(p + 4);
                if (type == 0x0202) {
                    // Both 0x0202 and 0x0201 chunks keep their type number in the byte at +8.
                    buf.put(p + 8, (byte) swapType(buf.get(p + 8) & 0xff));
                } else if (type == 0x0201) {
                    buf.put(p + 8, (byte) swapType(buf.get(p + 8) & 0xff));
                    // count entry offsets follow the chunk header, 4 bytes each, relative to
                    // entriesStart; an offset of -1 marks an entry with no value in this chunk.
                    int count = buf.getInt(p + 12), entriesStart = buf.getInt(p + 16);
                    for (int i = 0; i < count; i++) {
                        int offset = buf.getInt(p + chunkHeader + i * 4);
                        if (offset == -1) continue;
                        int e = p + entriesStart + offset;
                        int entrySize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
                        // With flag bit 0 set the entry is a map: a parent id at +8, a map count
                        // at +12, then maps of 12 bytes after the entry header, each a 4-byte name
                        // id followed by a value; otherwise a single value follows the entry
                        // header.
                        if ((flags & 0x0001) != 0) {
                            ref(buf, e + 8);
                            int maps = buf.getInt(e + 12);
                            for (int m = 0; m < maps; m++) {
                                int map = e + entrySize + m * 12;
                                ref(buf, map);
                                value(buf, map + 4);
                            }
                        } else {
                            value(buf, e + entrySize);
                        }
                    }
                }
                p += chunkSize;
            }
        }

        int swapType(int type) {
            return type == a ? b : type == b ? a : type;
        }

        /**
         * Type i+1 is named by string i of the type string pool; the two names swap places. Strings
         * keep their bytes, only the offsets of the two change.
         */
        void swapTypeNames(ByteBuffer buf, int pool) {
            int header = buf.getShort(pool + 2) & 0xffff;
            // Index entries follow the pool header, 4 bytes each, with type t at index t-1: for
            // a=1 and b=0x0e, entries 0 and 13 exchange their offsets.
            int indexA = pool + header + (a - 1) * 4, indexB = pool + header + (b - 1) * 4;
            int offsetA = buf.getInt(indexA);
            buf.putInt(indexA, buf.getInt(indexB));
            buf.putInt(indexB, offsetA);
        }
    }
}
