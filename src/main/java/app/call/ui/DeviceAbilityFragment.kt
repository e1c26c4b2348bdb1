/*
 * Shows the device ability list: initView fetches the abilities from DeviceAbilityProvider and
 * hands them to a vertical RecyclerView with a DeviceAbilityAdapter and inset dividers.
 */
package app.call.ui

import io.rong.callkit.R
import ai.obneren.yogo.databinding.FragmentDeviceAbilityBinding
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.util.MediaUtils
import app.base.BaseMvpFragment
import app.base.BasePresenter
import e.a.a.a.account.PlaceholderPresenter
import app.chat.util.DeviceAbilityProvider
import app.settings.item.InsetDividerItemDecoration

class DeviceAbilityFragment : BaseMvpFragment<Any, BasePresenter<*>>() {

    override fun setLayoutId(): Int = R.layout.fragment_device_ability

    override fun initView(view: View?) {
        val abilities = DeviceAbilityProvider.getAbilities()

        getViewBinding().recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        getViewBinding().recyclerView.adapter = DeviceAbilityAdapter(_mActivity,abilities)
        // Inset sizes are given in dp and turned into pixels by MediaUtils.dpToPx before the
        // decoration gets them.
        getViewBinding().recyclerView.addItemDecoration(InsetDividerItemDecoration(MediaUtils.dpToPx(10f), MediaUtils.dpToPx(10f), 0, MediaUtils.dpToPx(16f)))
    }

    /**
     * Casts the base binding, which is built from the class given by getViewBindingClass, so the
     * two must name the same binding type.
     */
    override fun getViewBinding(): FragmentDeviceAbilityBinding = super.getViewBinding() as FragmentDeviceAbilityBinding

    override fun createPresenter(): BasePresenter<*>? = PlaceholderPresenter()

    override fun getViewBindingClass(): Class<out ViewBinding?> = FragmentDeviceAbilityBinding::class.java

}
