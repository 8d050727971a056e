/*
 * Launch screen that goes edge-to-edge, then decides where to send the user. On a first run it
 * shows an agreement dialog and moves on to SplashTwoActivity only when the user accepts, clearing
 * the isFirstRun flag. Declining just closes the screen. On later runs it forwards straight to
 * SplashTwoActivity. In every path this activity calls finish, so it is not kept in the back
 * stack.
 */
package com.valvovio.salestorage.ui.act.splash

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.valvovio.salestorage.R
import com.valvovio.salestorage.ui.widget.dialog.DialogLeftAndRightBack
import com.valvovio.salestorage.ui.widget.dialog.DialogUtils
import com.valvovio.salestorage.utils.SharedPreferenceUtil
import com.valvovio.salestorage.utils.StatusBarUtil

class FullscreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let content draw under the status and navigation bars, and LIGHT_STATUS_BAR
        // asks for dark status icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        setContentView(R.layout.activity_fullscreen)
        // The default of true means a missing preference counts as a first run.
        if (SharedPreferenceUtil.getInstance().getBoolean("isFirstRun", true)) {
            DialogUtils.showAgreementDialog(this, object : DialogLeftAndRightBack {
                override fun sure() {
                    // The flag is cleared only on accept, so cancelling brings the dialog back on
                    // the next launch.
                    SharedPreferenceUtil.getInstance().setBoolean("isFirstRun", false)
                    val intent = Intent(this@FullscreenActivity, SplashTwoActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                override fun cancel() {
                    finish()
                }
            })
        } else {
            startActivity(Intent(this@FullscreenActivity, SplashTwoActivity::class.java))
            finish()
        }
    }
}
