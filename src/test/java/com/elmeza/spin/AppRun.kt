package com.elmeza.spin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import bucket.BucketServer
import com.bumptech.glide.Glide
import com.elmeza.spin.Database.AppDatabase
import com.elmeza.spin.Database.Dao
import com.elmeza.spin.Utils.AppOpenManager
import com.elmeza.spin.Utils.AppPreference
import com.elmeza.spin.Utils.Constant
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * What the device does for the app in the tests and the host: the manifest's providers, the example
 * bucket, the main looper's time, the activities a tap starts and pictures of the screen.
 */
object AppRun {
    val app get() = RuntimeEnvironment.getApplication()

    /** The manifest's providers, which Robolectric does not create, start, as in a new process (see [NewProcess]). */
    fun startProviders() {
        // Frames follow the looper's clock: the spin button's shine animation restarts itself forever.
        ShadowChoreographer.setPaused(true)
        // The app's sounds play as on a device: MediaPlayer.create gives null for media Robolectric doesn't know.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.elmeza.spin.androidx-startup")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.elmeza.spin.firebaseinitprovider")
    }

    /** AppPreference reads the preferences file again, as after a restart. */
    fun restartPreferences() = setField(AppPreference::class.java, "appPreference")

    /** Sets a private field of [owner], or a static one when [owner] is null. */
    fun setField(type: Class<*>, field: String, value: Any? = null, owner: Any? = null) =
        type.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)

    /** Room refuses the main thread; the app's own calls run on workers too. */
    fun <T> worker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /** The app's database, on a worker. */
    fun <T> room(work: (Dao) -> T): T = worker { work(AppDatabase.getInstance(app).dao()) }

    private val open = ArrayList<ActivityController<*>>()

    /** Starts the activity as the system would and lets it load. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).also { open.add(it) }.setup().get().also { settle() }

    /** Leaves every launched activity, as the user would before the app's process ends. */
    fun closeAll() {
        open.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        open.clear()
        settle(1000)
    }

    fun startBucket(): BucketServer =
        BucketServer.start(File("stubs/data/bucket"), 8765, app.getString(R.string.zip_password))

    /** Runs the main looper for [millis] of its time, giving worker threads real time to answer. */
    fun settle(millis: Long = 3000) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(15)
            left -= 100
        }
    }

    /** Settles until [done] holds, for work such as downloads that takes real time; 30 s at most. */
    fun await(done: () -> Boolean) {
        repeat(60) { if (!done()) settle(500) }
        settle()
    }

    /** Creates the activity that [from] last started, as the system would, or null. */
    fun next(from: Activity? = null): Activity? {
        val intent: Intent = (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity) ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(type, intent)
    }

    /** The activity's window and a showing dialog over it, as a PNG. */
    fun savePicture(activity: Activity, file: File) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.translate((bitmap.width - dialog.width) / 2f, (bitmap.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Each test's Application starts as in a new process: before Robolectric creates it, the static
 * state that outlives a test in this JVM is dropped, whichever test ran before. Robolectric finds
 * this plugin through META-INF/services.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AppRun.setField(AppInitializer::class.java, "sInstance")
        AppRun.setField(AppDatabase::class.java, "instance")
        AppRun.setField(AppOpenManager::class.java, "appOpenManager")
        AppRun.restartPreferences()
        // ViewModelProvider hands each activity's AndroidViewModel the Application it first saw.
        AppRun.setField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance")
        AppRun.setField(FirebaseRemoteConfig::class.java, "instance")
        Constant.isFromBackground = false
        Glide.tearDown()
        // The process lifecycle: no activity started yet and a new registry without observers.
        val owner = ProcessLifecycleOwner.get()
        AppRun.setField(ProcessLifecycleOwner::class.java, "registry", LifecycleRegistry(owner), owner)
        AppRun.setField(ProcessLifecycleOwner::class.java, "startedCounter", 0, owner)
        AppRun.setField(ProcessLifecycleOwner::class.java, "resumedCounter", 0, owner)
        AppRun.setField(ProcessLifecycleOwner::class.java, "pauseSent", true, owner)
        AppRun.setField(ProcessLifecycleOwner::class.java, "stopSent", true, owner)
    }
}
