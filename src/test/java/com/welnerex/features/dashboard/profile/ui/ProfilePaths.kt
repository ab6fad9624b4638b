package com.welnerex.features.dashboard.profile.ui

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R

/**
 * How the app reaches profiles and network lists from its start, for the tests of those screens:
 * the discover tab's avatar opens the menu sheet, whose "View profile" opens the own profile.
 */
internal fun AppTestRule.ownProfile(userId: String = "u1"): ProfileActivity {
    val dashboard = startDashboard(userId)
    dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_discover
    check(waitFor { dashboard.findViewById<View>(R.id.ivDiscoverProfile) != null })
    dashboard.findViewById<View>(R.id.ivDiscoverProfile).performClick()
    lateinit var sheet: ProfileBottomSheetFragment
    check(waitFor {
        dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ProfileBottomSheetFragment>().firstOrNull()?.also { sheet = it }?.view != null
    })
    sheet.binding.mtViewProfile.performClick()
    return nextStarted()!!.get() as ProfileActivity
}

/** Taps a count of a loaded profile ([countId], e.g. R.id.mtFollowersValue) and opens the list it starts. */
internal fun AppTestRule.openCount(profile: ProfileActivity, countId: Int): Activity {
    check(waitFor { listOf(R.id.mtName, countId).all { profile.findViewById<TextView>(it)?.text?.isNotEmpty() == true } })
    profile.findViewById<View>(countId).performClick()
    return nextStarted()!!.get()
}

/** Taps [name]'s row ([rowId]) in the people list [listId] of [activity] and opens that profile. */
internal fun AppTestRule.openPerson(activity: Activity, listId: Int, name: String, rowId: Int = R.id.clUser): ProfileActivity {
    val list = activity.findViewById<RecyclerView>(listId)
    fun row() = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.mtName)?.text == name }
    var position = 0
    // Scrolls down the list a row at a time until the person's row is laid out.
    check(waitFor { row() != null || false.also { list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(position++ % it) } } })
    row()!!.findViewById<View>(rowId).performClick()
    return nextStarted()!!.get() as ProfileActivity
}

private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The popup menu on screen (the window manager's newest window holding a list). */
internal fun AppTestRule.popupMenu(): ListView {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    fun list() = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>)
        .filterIsInstance<View>().reversed().firstNotNullOfOrNull { it.all().filterIsInstance<ListView>().firstOrNull() }
    check(waitFor { list() != null })
    return list()!!
}

/** The titles the popup menu on screen offers. */
internal fun AppTestRule.popupTitles(): List<String> =
    popupMenu().let { menu -> (0 until menu.adapter.count).map { (menu.adapter.getItem(it) as MenuItem).title.toString() } }

/** Taps [title] in the popup menu on screen. */
internal fun AppTestRule.tapPopupItem(title: String) {
    val menu = popupMenu()
    val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title == title }
    menu.performItemClick(menu.adapter.getView(position, null, menu), position, menu.adapter.getItemId(position))
}
