package com.elmeza.spin

import android.app.Activity
import android.view.View
import com.elmeza.spin.Activity.LetsStartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's host for the README's start command (`mvn test -Dtest=AppHost`): the example bucket
 * runs, the launcher activity starts, and each screen is saved to target/screens. `-Dtaps=a,b`
 * taps the views with those id names in turn, following the activities they start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppHost {
    @Test
    fun start() {
        val bucket = AppRun.startBucket()
        try {
            AppRun.startProviders()
            var activity: Activity = Robolectric.buildActivity(LetsStartActivity::class.java).setup().get()
            AppRun.settle()
            var step = 0
            AppRun.savePicture(activity, picture(step, activity))
            for (name in System.getProperty("taps", "").split(',').filter { it.isNotBlank() }) {
                activity.findViewById<View>(activity.resources.getIdentifier(name, "id", activity.packageName)).performClick()
                AppRun.settle()
                activity = AppRun.next(activity) ?: activity
                AppRun.savePicture(activity, picture(++step, activity))
            }
        } finally {
            bucket.stop()
        }
    }

    private fun picture(step: Int, activity: Activity): File {
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png")
        println("screen: ${file.absolutePath}")
        return file
    }
}
