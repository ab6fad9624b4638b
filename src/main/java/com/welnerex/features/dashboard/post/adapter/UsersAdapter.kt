/*
 * Supplies the dropdown rows for a mention autocomplete, showing each suggested user with a
 * rounded avatar, full name and user name. Each non-null user passed to convertToString is added
 * to mentions. BasePostFragment later searches that list by user name to turn typed @mentions into
 * tags.
 */
package com.welnerex.features.dashboard.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.features.login.userinfo.models.UserInfoModel

class UsersAdapter(context: Context) :
    SocialArrayAdapter<UserInfoModel>(
        context,
        R.layout.item_data,
        R.id.textViewName
    ) {

    /**
     * Grows with every non-null user given to convertToString and is not cleared here, so the same
     * user can appear more than once; lookups by user name take the first match.
     */
    var mentions: MutableList<UserInfoModel>? = ArrayList()

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // Recycled rows reuse the ViewHolder kept in the view tag, so findViewById runs only once
        // per inflated row.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tag_people, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val item = getItem(pos)
        item?.run {
            ImageLoader.loadRoundedImage(
                context,
                smallImgUrl,
                holder.imgProfile,
                R.drawable.ic_profile,
                16
            )
            holder.textName.text = fullName
            holder.txtUserName.text = userName
        }
        return view
    }

    override fun convertToString(Object: UserInfoModel?): CharSequence {
        if (Object != null) {
            mentions?.add(Object)
        }
        // A null user yields the text "null", because toString on a null reference returns that
        // string.
        return Object?.userName.toString()
    }

    private class ViewHolder(view: View) {
        val textName: TextView = view.findViewById(R.id.txtName)
        val txtUserName: TextView = view.findViewById(R.id.txtUserName)
        val imgProfile: ImageView = view.findViewById(R.id.imgProfile)
    }
}
