/*
 * Launch activity whose onCreate sets an empty Compose content block, so it shows no composed UI.
 */
package cn.daltefen.paper.ui.splash

import android.os.Bundle
import androidx.activity.compose.setContent

class LaunchActivity2 : androidx.appcompat.app.AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }
}
