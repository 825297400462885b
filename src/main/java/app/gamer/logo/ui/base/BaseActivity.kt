/*
 * Provides a base activity whose setContentView override inflates the layout through the AppCompat
 * delegate, creates the AdManager and only then calls the subclass's setupViews, so setupViews can
 * look up views and use adHelper. It also offers a connectivity check that warns with a toast when
 * offline, and a dismiss helper that needs dialog to be assigned first.
 */
package app.gamer.logo.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.logo.maker.creator.R
import java.io.File
import java.util.ArrayList
import unnamed.AdManager
import unnamed.ConfigureUtils

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Must be assigned before dismissDialog runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    @JvmField
    var adHelper: AdManager? = null

    var progress = 0f
    var progressStep = 0f

    companion object {
        fun getCachedItems(): ArrayList<*>? {
            return null
        }
    }

    abstract fun setupViews()

    @SuppressLint("StaticFieldLeak")
    inner class FontDirTask : AsyncTask<String, Int, Int>() {
        override fun doInBackground(vararg params: String): Int {
            val customFonts = File(
                StringBuilder().append(ConfigureUtils.getFileDir(applicationContext).path).append(File.separator).append(".fonts/")
                    .toString()
            )
            // Creates the .fonts folder under the configured file directory, along with any
            // missing parent folders.
            if (!customFonts.exists()) {
                customFonts.mkdirs()
            }

            progressStep = 100f / getCachedItems()!!.size
            progress = 0f

            getCachedItems()

            return Math.round(progress)
        }

        override fun onProgressUpdate(vararg values: Int?) {
            if (this@BaseActivity == null) throw NullPointerException()
        }

        override fun onPostExecute(result: Int) {
        }

        override fun onPreExecute() {
        }

    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.cancel()
        }
    }

    fun isNetworkAvailable(): Boolean {
        // A null activeNetworkInfo counts as offline, because the safe call yields null and null
        // is not equal to true.
        val isOffline: Boolean = (getSystemService(
                Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting != true
        if (isOffline) {
            Toast.makeText(this, getString(R.string.error_internet), Toast.LENGTH_SHORT)
                .show()
        }
        return !isOffline
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        delegate.setContentView(layoutResID)

        // adHelper is created before setupViews so that subclasses can use it there.
        adHelper = AdManager(this)
        setupViews()
    }
}
