/*
 * Exercises the home, sub-category and popular-wheel screens under Robolectric, with remote
 * categories and wheels read from a JSON store. Tests can swap in an edited copy of that store
 * through the firestore.store system property. @Before starts the providers; each test seeds Room
 * rows if needed, launches a screen, and taps views inside RecyclerView rows or entries of the
 * latest AlertDialog list. It then checks the Intent the screen started next. @After clears the
 * property and closes all activities so edited data and open screens do not reach the next test.
 * The cases cover listing with spin counts and last use, spin/edit/share/delete, skipped
 * documents, the popular pager, a late preview download and the rating prompt.
 */
package com.elmeza.spin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.elmeza.spin.Activity.CreateOwnWheelActivity
import com.elmeza.spin.Activity.EditSpinActivity
import com.elmeza.spin.Activity.HomeActivity
import com.elmeza.spin.Activity.PopularWheelsActivity
import com.elmeza.spin.Activity.SettingActivity
import com.elmeza.spin.Activity.SpinWheelActivity
import com.elmeza.spin.Activity.SubCategoriesActivity
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.SliceElementsTable
import com.elmeza.spin.Database.SpinResultTable
import com.elmeza.spin.Fragment.PopularWheelFragment
import com.elmeza.spin.Models.CommonWheelsModel
import com.elmeza.spin.Utils.AppPreference
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class HomeTest {
    private val categories = R.id.recyclerViewCategories
    private val wheels = R.id.recyclerViewSubCategories

    @Before
    fun start() {
        AppRun.startProviders()
    }

    @After
    fun close() {
        System.clearProperty("firestore.store")
        AppRun.closeAll()
    }

    private fun home() = AppRun.launch(HomeActivity::class.java)

    private fun row(activity: Activity, list: Int, position: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Walks the adapter's full item count, so every item must have a laid-out row.
     */
    private fun texts(activity: Activity, list: Int, text: Int) =
        (0 until activity.findViewById<RecyclerView>(list).adapter!!.itemCount)
            .map { row(activity, list, it).findViewById<TextView>(text).text.toString() }

    private fun tap(activity: Activity, list: Int, position: Int, view: Int) {
        row(activity, list, position).findViewById<View>(view).performClick()
        AppRun.settle()
    }

    /**
     * The latest dialog must be an AlertDialog built with a list of items.
     */
    private fun menu() = (ShadowDialog.getLatestDialog() as AlertDialog).listView

    private fun menuItems() = menu().let { list -> (0 until list.adapter.count).map { list.adapter.getItem(it).toString() } }

    private fun choose(item: String) {
        val list = menu()
        // The label must match exactly; indexOf gives -1 for an unknown label and getView would
        // then fail.
        val position = menuItems().indexOf(item)
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        AppRun.settle()
    }

    private fun started(activity: Activity, type: Class<*>): Intent =
        shadowOf(activity).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    @Test
    fun homeShowsTheCategoriesAndLoadsTheSecondWithSpinCountsAndLastUse() {
        val now = System.currentTimeMillis()
        // What the spin screen leaves behind: its row for the wheel, then each result.
        AppRun.room { it.insertInNewWheeltable(CreateNewWheelTable(101, "", "", 0f, 0, 0, now, "DejaVuSans.ttf", 2)) }
        AppRun.room { it.insertInResultTable(SpinResultTable(101, "Pizza", now - 3 * 3600_000, "#000000", "#FFFFFF")) }
        // The two results give a count of 2, and the newer one, 5 minutes old, sets the last-use
        // text.
        AppRun.room { it.insertInResultTable(SpinResultTable(101, "Soup", now - 5 * 60_000, "#000000", "#FFFFFF")) }
        val home = home()

        assertEquals(listOf("My Wheels", "Food", "Games"), texts(home, categories, R.id.textViewCategoryName))
        assertEquals(listOf("What's for dinner?", "Dessert"), texts(home, wheels, R.id.textViewSubCategoryTitle))
        assertEquals(listOf("2", "0"), texts(home, wheels, R.id.textViewNumberOfSpins))
        // Dessert has no results, so it shows 0 and Never.
        assertEquals(listOf("5 minutes ago", "Never"), texts(home, wheels, R.id.textViewUsedTime))
        assertEquals(1, home.findViewById<TabLayout>(R.id.tabLayoutPopularWheels).tabCount)

        // Position 2 is Games.
        tap(home, categories, 2, R.id.imageViewCategories)
        assertEquals(listOf("Board game night", "Who goes first?"), texts(home, wheels, R.id.textViewSubCategoryTitle))

        home.findViewById<View>(R.id.imageViewSettings).performClick()
        started(home, SettingActivity::class.java)
        home.findViewById<View>(R.id.imageViewButtonAddNew).performClick()
        AppRun.settle()
        // The add button passes the wheel templates as one string extra, expected to include the
        // Four options entry.
        assertTrue(started(home, CreateOwnWheelActivity::class.java).getStringExtra("list")!!.contains("Four options"))
    }

    @Test
    fun aRowSpinsEditsSharesAndDeletesAnOwnWheel() {
        // The row id is generated, so the test keeps it for the deletion checks.
        val own = AppRun.room { it.insertInNewWheeltable(CreateNewWheelTable(0, "Lunch", "preview_501.png", 3f, 5, 501, 1L, "DejaVuSans.ttf")) }.toInt()
        AppRun.room { it.insertInSliceElementsTable(SliceElementsTable(own, "Pizza", "#000000", "", 14f, 0f, 0f, 0f, "horizontal", "#FF0000", 0)) }
        val home = home()

        tap(home, wheels, 0, R.id.cardViewSubCategories)
        val spin = started(home, SpinWheelActivity::class.java)
        // The store wheel dinner sends 101.zip both as wheelId and zipName, and isAdOn as the
        // string Yes.
        assertEquals(listOf("What's for dinner?", "101.zip", "101.zip", "DejaVuSans.ttf", "Yes", "preview_101.png"),
            listOf("spinTitle", "wheelId", "zipName", "fontName", "isAdOn", "previewImage").map { spin.getStringExtra(it) })
        tap(home, wheels, 1, R.id.imageViewEditSpin)
        assertEquals("102.zip", started(home, EditSpinActivity::class.java).getStringExtra("zipName"))
        tap(home, wheels, 0, R.id.imageViewShare)
        // The share button starts a chooser, and the ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("#Spin Wheel\n\n#What's for dinner?\n\nhttps://play.google.com/store/apps/details?id=com.elmeza.spin",
            share.getStringExtra(Intent.EXTRA_TEXT))

        // Category 0 is My Wheels, where the one own wheel is the only row.
        tap(home, categories, 0, R.id.imageViewCategories)
        tap(home, wheels, 0, R.id.imageViewMenuDots)
        choose("Delete Wheel")
        assertEquals(0, home.findViewById<RecyclerView>(wheels).adapter!!.itemCount)
        assertTrue(AppRun.room { it.checkWheelIdInNewWheelTable(own) }.isEmpty())
        // Deleting removes the wheel row and its slice rows from Room as well as the list entry.
        assertTrue(AppRun.room { it.getSliceElementsTable(own) }.isEmpty())
    }

    @Test
    fun aPopularWheelOpensTheSpinScreenFromThePagerAndTheList() {
        val home = home()
        // Exactly one popular page is expected, and a tap on its root view opens that wheel.
        home.supportFragmentManager.fragments.filterIsInstance<PopularWheelFragment>().single().requireView().performClick()
        assertEquals("401.zip", started(home, SpinWheelActivity::class.java).getStringExtra("zipName"))

        home.findViewById<View>(R.id.cardViewPopularWheels).performClick()
        val popular = AppRun.next(home) as PopularWheelsActivity
        tap(popular, R.id.recyclerViewPopularWheels, 0, R.id.cardViewPopularWheels)
        assertEquals("Yes or No", started(popular, SpinWheelActivity::class.java).getStringExtra("spinTitle"))
        // The popular list finishes itself after starting the spin screen.
        assertTrue(popular.isFinishing)
    }

    /**
     * Only the displayed name and the zip id vary between these models; the name fills two fields.
     */
    private fun gamesWheel(name: String, id: String) =
        CommonWheelsModel(false, false, 1, "", name, id, name, "preview_201.png", "DejaVuSans.ttf", 0)

    @Test
    fun subCategoriesListsTheCategoryItIsGiven() {
        val list = listOf(gamesWheel("Board game night", "201.zip"), gamesWheel("Who goes first?", "202.zip"))
        val intent = Intent(AppRun.app, SubCategoriesActivity::class.java).putExtra("subCategoryList", Gson().toJson(list))
            .putExtra("categoryAdapterPosition", 2).putExtra("categoryName", "Games")
        // Three taps on the lists so far: this one asks for a rating first.
        AppPreference.getInstance(AppRun.app)!!.writeInt("subCategoryClickCount", 3)
        val screen = AppRun.launch(SubCategoriesActivity::class.java, intent)

        assertEquals("Games", screen.findViewById<TextView>(R.id.textViewCategoryTitle).text.toString())
        assertEquals(listOf("Board game night", "Who goes first?"), texts(screen, wheels, R.id.textViewSubCategoryTitle))
        // This tap is the fourth counted one, after the three stored above.
        tap(screen, wheels, 1, R.id.cardViewSubCategories)
        // Without a Play Store the review request fails; the spin screen opens all the same, once.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
        assertEquals("202.zip", started(screen, SpinWheelActivity::class.java).getStringExtra("zipName"))
        // Null here means the confirmed prompt did not start the spin screen a second time.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }

    /** Points the Firestore stand-in at a copy of the example store, changed by [edit]. */
    private fun store(edit: (JsonObject) -> Unit) {
        // The path is relative to the working directory in which the tests run.
        val data = JsonParser.parseString(File("stubs/data/firestore.json").readText()).asJsonObject
        edit(data)
        val file = File.createTempFile("firestore", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // The home screen reads this property, so it must be set before home() launches.
        System.setProperty("firestore.store", file.path)
    }

    @Test
    fun hiddenUnmarkedAndMalformedDocumentsAreSkipped() {
        store { data ->
            fun documents(vararg path: String) = path.fold(data) { node, key -> node.getAsJsonObject(key) }
            fun fields(vararg path: String) = documents(*path).getAsJsonObject("fields")
            // Games loses its isHide field entirely, and the test expects it left out rather than
            // shown.
            fields("category", "games").remove("isHide")
            // Dessert is marked hidden, so only dinner remains under Food.
            fields("category", "food", "collections", "spinwheels", "dessert").addProperty("isHide", true)
            val hiddenPopular = data.getAsJsonObject("popularspinwheels").getAsJsonObject("yesno").deepCopy()
            hiddenPopular.getAsJsonObject("fields").addProperty("isHide", true)
            // A hidden copy of yesno is added, and the tab count must stay 1.
            data.getAsJsonObject("popularspinwheels").add("hidden", hiddenPopular)
            // Shown documents that lack a field.
            for ((collection, document) in listOf(documents("category") to "food", documents("popularspinwheels") to "yesno",
                    documents("category", "food", "collections", "spinwheels") to "dinner")) {
                val broken = collection.getAsJsonObject(document).deepCopy()
                // Only the category collection has a food key, so categories lose categoryName and
                // wheels lose wheelName.
                broken.getAsJsonObject("fields").remove(if (collection.has("food")) "categoryName" else "wheelName")
                collection.add("broken", broken)
            }
        }
        val home = home()
        assertEquals(listOf("My Wheels", "Food"), texts(home, categories, R.id.textViewCategoryName))
        assertEquals(listOf("What's for dinner?"), texts(home, wheels, R.id.textViewSubCategoryTitle))
        assertEquals(1, home.findViewById<TabLayout>(R.id.tabLayoutPopularWheels).tabCount)
    }

    @Test
    fun aTapOnThePopularCardWithNoPopularWheelsLoadsThemAndHidesTheProgress() {
        // With no popular documents, the pager starts with zero tabs.
        store { it.remove("popularspinwheels") }
        val home = home()
        assertEquals(0, home.findViewById<TabLayout>(R.id.tabLayoutPopularWheels).tabCount)
        home.findViewById<View>(R.id.cardViewPopularWheels).performClick()
        AppRun.settle()
        // The tap reloads, finds nothing, and must dismiss its progress dialog without opening the
        // popular list.
        assertNull(home.supportFragmentManager.findFragmentByTag("progressDialog"))
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aPopularPreviewThatArrivesAfterHomeClosedIsLeftAlone() {
        // The stopping in finally runs even when an assertion fails.
        val bucket = AppRun.startBucket()
        try {
            val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
            // Home runs until the popular page asks for its preview, then closes before it arrives.
            repeat(300) {
                if (controller.get().supportFragmentManager.fragments.none { it is PopularWheelFragment && it.view != null })
                    shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            }
            controller.pause().stop().destroy()
            // Real time passes so the download can complete after destroy, and settle then runs
            // whatever it posted back.
            Thread.sleep(2000)
            AppRun.settle()
            // The preview still lands in the cache; reaching this line means the late result did
            // not crash the destroyed screen.
            assertTrue(File(AppRun.app.cacheDir, "PreviewImage/preview_401.png").exists())
        } finally {
            bucket.stop()
        }
    }

    @Test
    fun theCreateOwnIndexListsNamedRoomWheelsAndDeletesOnlyOwnOnes() {
        AppRun.room { it.insertInNewWheeltable(CreateNewWheelTable(0, "Lunch", "preview_501.png", 3f, 5, 501, 2L, "DejaVuSans.ttf")) }
        AppRun.room { it.insertInNewWheeltable(CreateNewWheelTable(101, "", "", 0f, 0, 0, 1L, "DejaVuSans.ttf", 1)) }
        // Stamps 2L, 1L and 3L set the order; Sweets, with the largest, is expected before Lunch,
        // and 101 has no name.
        AppRun.room { it.insertInNewWheeltable(CreateNewWheelTable(102, "Sweets", "preview_102.png", 3f, 5, 0, 3L, "DejaVuSans.ttf")) }
        val home = home()
        // A wheel renamed in the editor shows its new name in its category.
        assertEquals(listOf("What's for dinner?", "Sweets"), texts(home, wheels, R.id.textViewSubCategoryTitle))

        tap(home, categories, 0, R.id.imageViewCategories)
        // 101 is left out of My Wheels because its name is empty.
        assertEquals(listOf("Sweets", "Lunch"), texts(home, wheels, R.id.textViewSubCategoryTitle))
        tap(home, wheels, 0, R.id.imageViewMenuDots)
        // Sweets comes from the store, so its menu has no delete entry; Lunch has a 501 value and
        // offers delete.
        assertEquals(listOf("Spin Wheel", "Edit Wheel"), menuItems())
        tap(home, wheels, 1, R.id.imageViewMenuDots)
        assertEquals(listOf("Spin Wheel", "Edit Wheel", "Delete Wheel"), menuItems())

        // The id "1" is Lunch's generated row id, the first one in this fresh database.
        val own = listOf(CommonWheelsModel(false, false, 0, "", "Lunch", "1", "spinwheel", "preview_501.png", "DejaVuSans.ttf", 501))
        val intent = Intent(AppRun.app, SubCategoriesActivity::class.java).putExtra("subCategoryList", Gson().toJson(own))
            .putExtra("categoryAdapterPosition", 0).putExtra("categoryName", "My Wheels")
        val screen = AppRun.launch(SubCategoriesActivity::class.java, intent)
        tap(screen, wheels, 0, R.id.imageViewMenuDots)
        choose("Delete Wheel")
        assertTrue(AppRun.room { it.checkWheelIdInNewWheelTable(1) }.isEmpty())
        // After deleting its only wheel, the screen finishes.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theRatingPromptOnTheThirdTapStillRunsTheTappedActionOnce() {
        val home = home()
        // The first two taps open the spin screen directly.
        repeat(2) {
            tap(home, wheels, 0, R.id.cardViewSubCategories)
            started(home, SpinWheelActivity::class.java)
        }
        tap(home, wheels, 1, R.id.cardViewSubCategories)
        // The third tap shows the rating prompt instead of starting anything.
        assertNull(shadowOf(home).nextStartedActivity)

        // Without a Play Store the review request fails; the spin screen opens all the same.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
        // Confirming the prompt runs the tapped row's action, Dessert at position 1.
        assertEquals("Dessert", started(home, SpinWheelActivity::class.java).getStringExtra("spinTitle"))
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
