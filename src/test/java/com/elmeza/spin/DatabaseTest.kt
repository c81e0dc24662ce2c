/*
 * A Room test that stores a wheel and two slices, reads them back by the wheel's id and checks
 * that deleting the wheel leaves no slices for it.
 */
package com.elmeza.spin

import com.elmeza.spin.Database.AppDatabase
import com.elmeza.spin.Database.CreateNewWheelTable
import com.elmeza.spin.Database.SliceElementsTable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        AppRun.startProviders()
        db = AppDatabase.getInstance(AppRun.app)
    }

    private fun slice(wheelId: Int, text: String, order: Int) =
        SliceElementsTable(wheelId, text, "#000000", "", 14f, 0f, 0f, 0f, "horizontal", "#FF0000", order)

    @Test
    fun aWheelAndItsSlicesAreReadBackAndDeletedTogether() = AppRun.worker {
        val dao = db.dao()
        // The id passed is 0; the row id returned by the insert is what the slices and the queries
        // use.
        val id = dao.insertInNewWheeltable(CreateNewWheelTable(0, "Lunch", "", 3f, 5, 1, 1L, "")).toInt()
        dao.insertInSliceElementsTable(slice(id, "Pizza", 0))
        dao.insertInSliceElementsTable(slice(id, "Soup", 1))

        assertEquals("Lunch", dao.checkWheelIdInNewWheelTable(id).single().wheelDisplayName)
        assertEquals(listOf("Pizza", "Soup"), dao.getSliceElementsTable(id).map { it.text })

        assertEquals(1, dao.deleteCreatedWheel(id))
        assertEquals(emptyList<SliceElementsTable>(), dao.getSliceElementsTable(id))
    }
}
