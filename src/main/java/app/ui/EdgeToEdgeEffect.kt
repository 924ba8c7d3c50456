package app.ui

import android.app.Activity
import android.os.Build
import android.view.View

class EdgeToEdgeEffect : () -> Unit {
    val kind: Int
    val target: Any
    val flag: Boolean

    constructor(view: View, flag: Boolean) {
        kind = 2
        target = view
        this.flag = flag
    }

    /**
     * kind must be 0 or 1; any other value reaches the View branch and the cast of the action
     * fails.
     */
    constructor(flag: Boolean, action: () -> Unit, kind: Int) {
        this.kind = kind
        this.flag = flag
        target = action
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> { if (flag) { (target as () -> Unit)() } }
            1 -> { if (!flag) { (target as () -> Unit)() } }
            else -> {
                val view = target as View
                val context = view.context
                // The view's context must be an Activity, or this cast throws.
                val window = (context as Activity).window
                val barColor = e3.s_2.f
                window.statusBarColor = e3.y_2.C(barColor)
                window.navigationBarColor = e3.y_2.C(barColor)
                val viewHandle = u9.h_2(view)
                val sdk = Build.VERSION.SDK_INT
                // Pick the insets controller matching the platform level
                val controller: la.b9_2 = if (sdk >= 35) {
                    t5.o1_2(window, viewHandle)
                } else if (sdk >= 30) {
                    t5.n1_2(window, viewHandle)
                } else if (sdk >= 26) {
                    t5.m1_2(window, viewHandle)
                } else {
                    t5.l1_2(window, viewHandle)
                }
                // The bars are light only when flag is false, and the same value goes to both
                // controller calls.
                val lightBars = !flag
                controller.b(lightBars)
                controller.a(lightBars)
            }
        }
    }
}
