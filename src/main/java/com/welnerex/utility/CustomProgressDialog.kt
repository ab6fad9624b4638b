/*
 * Shows a modal progress dialog. show inflates progress_dialog_view with the inflater of the
 * activity behind the given context and puts it in a CustomDialog with a transparent window
 * background. The newest dialog is stored in the dialog field, and isShowing reports on that one
 * only.
 */
package com.welnerex.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.welnerex.R
import dagger.hilt.android.internal.managers.ViewComponentManager

class CustomProgressDialog {


    lateinit var dialog: CustomDialog

    fun show(context: Context): Dialog {
        return show(context, null)
    }

    companion object {
        // Hilt fragment contexts wrap the activity context
        fun Context.getActivity(): Context {
            // Unwraps a Hilt fragment context to its base and returns any other context as is.
            // show then casts the result to Activity, which throws for contexts that are not
            // activities.
            return if (this is ViewComponentManager.FragmentContextWrapper) {
                this.baseContext
            } else {
                this
            }
        }
    }

    fun isShowing(): Boolean {
        // Returns false before the first show, while the lateinit field is still unset.
        return if  (::dialog.isInitialized) dialog.isShowing else false
    }

    fun show(context: Context, title: CharSequence?): Dialog {
        val inflater = (context.getActivity() as Activity).layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_dialog_view, null)
        // Each call replaces the stored dialog without dismissing the old one.
        dialog = CustomDialog(context)
        var window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView)
        dialog.show()
        return dialog
    }

    class CustomDialog(context: Context): Dialog(context, R.style.CustomDialogTheme){

        init {
            this.window?.decorView?.rootView?.setBackgroundResource(R.color.white)
            // Consumes the system window insets every time they are applied, so they are not
            // passed further down the view tree.
            this.window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                insets.consumeSystemWindowInsets()
            }
        }

    }
}
