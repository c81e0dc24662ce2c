/*
 * Builds a four-section PrizeWheelView of 400 by 400 pixels with its marker at the top, flings it
 * three times and checks each spin's events and result. A listener appends each event to a list,
 * and idling the main looper runs the spin to its end. The wheel is then drawn into a bitmap, and
 * the index it reported as settled must be the index of the colour found under the marker.
 */
package com.elmeza.spin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.elmeza.spin.SpinWheel.PrizeWheelView
import com.elmeza.spin.SpinWheel.WheelEventsListener
import com.elmeza.spin.SpinWheel.model.MarkerPosition
import com.elmeza.spin.SpinWheel.model.SpinningWheelModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrizeWheelViewTest {
    private val colours = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)

    @Test
    fun eachSpinSettlesExactlyOnceOnTheSectionDrawnUnderTheMarker() {
        val events = mutableListOf<String>()
        val wheel = PrizeWheelView(AppRun.app)
        // The sections differ only in colour, so section i is painted colours[i].
        wheel.setWheelSections(colours.map { SpinningWheelModel(null, null, it, "", Color.BLACK, "", 14f, "vertical") }.toMutableList())
        wheel.setMarkerImage(null, 20, 40)
        wheel.setMarkerPosition(MarkerPosition.TOP)
        wheel.setWheelEventsListener(object : WheelEventsListener {
            override fun onWheelFlung() { events += "flung" }
            override fun onWheelStopped() { events += "stopped" }
            override fun onWheelSettled(sectionIndex: Int, angle: Double) { events += "settled $sectionIndex" }
        })
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 400, 400)
        wheel.generateWheel()

        repeat(3) {
            events.clear()
            wheel.flingWheel(15000, false)
            wheel.flingWheel(15000, false) // while it turns: nothing
            // Twenty seconds of looper time let the fling finish, so the listener then holds all
            // of this spin's events.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS)
            assertEquals(listOf("flung", "stopped"), events.take(2))
            assertEquals(3, events.size)
            val settled = events[2].removePrefix("settled ").toInt()

            // The colour drawn just below the marker, at the top centre of the turned wheel.
            val picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
            wheel.draw(Canvas(picture))
            val under = picture.getPixel(200, 60)
            // Picks the colour closest by summed absolute red, green and blue difference, so
            // blended edge pixels still match: a pure green pixel is 0 from GREEN and 510 from
            // RED.
            val nearest = colours.indices.minByOrNull { i ->
                listOf(Color::red, Color::green, Color::blue).sumOf { Math.abs(it(colours[i]) - it(under)) }
            }
            assertEquals(nearest, settled)
        }
    }
}
