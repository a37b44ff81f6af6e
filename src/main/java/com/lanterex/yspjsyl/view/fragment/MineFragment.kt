/*
 * Shows the user's profile summary (name, avatar, VIP state, balance, follow and like counts,
 * unread-message badge, certification icon) and sends taps on its rows to other screens. On
 * resume, a logged-in user triggers HttpClient.getUserInfo. The reply is handled by the @Subscribe
 * method, which stores it in CacheUtil.userInfo and redraws. updateUI reads only from CacheUtil,
 * so the cache must be written before it runs. Most rows check CacheUtil.isLogin and open the
 * login flow through SanYanConfigUtils instead of their target screen when no one is logged in.
 */
package com.lanterex.yspjsyl.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseFragment
import com.lanterex.yspjsyl.databinding.FragmentMineBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.UserInfoResponseEvent
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.GlideUtils
import com.lanterex.yspjsyl.utils.SanYanConfigUtils
import com.lanterex.yspjsyl.view.course.RechargeActivity
import com.lanterex.yspjsyl.view.login.CommonWebActivity
import com.lanterex.yspjsyl.view.my.IdentifyCertificationActivity
import com.lanterex.yspjsyl.view.my.MyInfoActivity
import com.lanterex.yspjsyl.view.my.MyVipActivity
import com.lanterex.yspjsyl.view.my.SettingActivity
import com.lanterex.yspjsyl.view.my.bill.InvoiceListActivity
import com.lanterex.yspjsyl.view.my.collection.MyCollectActivity
import com.lanterex.yspjsyl.view.my.exchange.ExchangeActivity
import com.lanterex.yspjsyl.view.my.history.BrowsingHistoryActivity
import com.lanterex.yspjsyl.view.my.like.MyLikeActivity
import com.lanterex.yspjsyl.view.my.message.MessageActivity
import com.lanterex.yspjsyl.view.my.order.OrderActivity
import com.lanterex.yspjsyl.widget.ShareBottomSheet

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding>(), View.OnClickListener {

    /**
     * Passes false so the view is not attached to the container here; the fragment's root view is
     * returned to the framework instead.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * Filled from the arguments Bundle in onCreate and left null when the fragment was created
     * without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MineFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is constructed directly rather than through
        // newInstance; both params then stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView ends with updateUI, so the screen is drawn from whatever is already cached
        // before any network reply arrives; initClick then wires the remaining rows.
        initView()
        initClick()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, and then neither a request nor a redraw
        // happens on resume.
        if (isVisible) {
            if (CacheUtil.isLogin) {
                // Only starts the request; the views change later, when onUserInfoResponseEvent
                // receives the reply.
                HttpClient.getUserInfo(requireActivity())
            } else {
                updateUI()
            }
        }
    }

    /**
     * dismissLoading runs for every reply, successful or not. A failed reply leaves the cached
     * user info and the views unchanged. Any exception in the block, including one from model!!
     * when the model is null, is caught and dropped.
     */
    @Subscribe
    fun onUserInfoResponseEvent(event: UserInfoResponseEvent) {
        try {
            dismissLoading()
            if (event.isSuccess) {
                // Must come before updateUI, because updateUI reads CacheUtil.userInfo rather than
                // the event.
                CacheUtil.userInfo = event.model!!.data
                updateUI()
            }
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        views.browsingHistoryView.setOnClickListener(this)
        views.llAccount.setOnClickListener(this)
        updateUI()
    }

    /**
     * When isLogin is true but no user info has been cached yet, the let block is skipped and the
     * views keep whatever they showed before.
     */
    private fun updateUI() {
        if (CacheUtil.isLogin) {
            CacheUtil.userInfo?.let { model ->
                views.ivUserInfo.visibility = View.VISIBLE
                views.tvName.text = model.name
                if (CacheUtil.isVip) {
                    views.tvVip.text = "立即续费"
                    views.ivVipImage.setImageResource(R.mipmap.vip)
                    // vip_expire is treated as seconds and multiplied into milliseconds for
                    // millis2String. For example, 86400 becomes 86,400,000 ms, one day after the
                    // epoch. The L suffix makes the product a Long, so a seconds value near
                    // 1,700,000,000 does not overflow Int range.
                    views.tvDesc.text = "会员${TimeUtils.millis2String(model.vip_expire*1000L, "yyyy-MM-dd")}日到期"
                } else {
                    views.tvVip.text = "开通VIP"
                    views.ivVipImage.setImageResource(R.drawable.icon_my_vip_no)
                    views.tvDesc.text = "开通会员  享会员专属特权"
                }
                views.tvPrice.text = "${model.balance_android}医学金"
                views.ivVipImage.visibility = View.VISIBLE
                // A null or empty avatar loads the bundled logo. Otherwise the URL from
                // GlideUtils.getUrl is loaded, with the logo used when the model is null
                // (fallback) or the load fails (error). Both paths apply a circle crop.
                if(model.avatar.isNullOrEmpty()){
                    Glide.with(requireActivity()).load(R.mipmap.logo).apply(
                        RequestOptions.bitmapTransform(
                            CircleCrop()
                        )
                    )
                        .into(views.avatarView)
                }else{
                    Glide.with(requireActivity()).load(GlideUtils.getUrl(model.avatar))
                        .fallback(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .apply(
                        RequestOptions.bitmapTransform(
                            CircleCrop()
                        )
                    )
                        .into(views.avatarView)
                }
                views.tvNumFollowMe.text = model.favourite_by.toString()
                views.tvNumMyFollow.text = model.favourite.toString()
                views.tvObtainVoteNum.text = model.favourite.toString()
                views.tvCareNum.text = model.following.toString()
                views.tvGoodNum.text = model.star_sent.toString()
                views.tvObtainVoteNum.text = model.star.toString()
                // The badge is shown only for a positive count; zero or a negative value hides it.
                if (model.unread_total > 0) {
                    views.ivMessageBadge.visibility = View.VISIBLE
                    views.ivMessageBadge.text = model.unread_total.toString()
                } else {
                    views.ivMessageBadge.visibility = View.GONE
                }
                // Only the exact string "no" selects the uncertified icon; every other value,
                // including null, shows the certified icon.
                if (model.certified == "no") {
                    views.ivV.setImageResource(R.drawable.icon_my_v_no)
                } else {
                    views.ivV.setImageResource(R.drawable.icon_my_v)
                }
            }
        } else {
            // The logged-out branch resets every field the logged-in branch sets, so values from
            // an earlier session are not left on screen.
            views.tvName.text = "登录/注册"
            views.ivUserInfo.visibility = View.GONE
            views.ivVipImage.visibility = View.GONE
            views.ivV.setImageResource(R.drawable.icon_my_v_no)
            Glide.with(requireActivity()).load(R.mipmap.logo).apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            )
                .into(views.avatarView)
            views.tvObtainVoteNum.text = "0"
            views.tvCareNum.text = "0"
            views.tvGoodNum.text = "0"
            views.tvObtainVoteNum.text = "0"
            views.ivMessageBadge.visibility = View.GONE
            views.tvNumFollowMe.text = "0"
            views.tvNumMyFollow.text = "0"
            views.tvVip.text = "开通VIP"
            views.tvDesc.text = "开通会员  享会员专属特权"
        }
    }

    /**
     * Handles only the two views registered in initView; every other row gets its own lambda in
     * initClick.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.browsingHistoryView -> {
                //浏览历史
                if (CacheUtil.isLogin) {
                    // Uses context, which is non-null while the fragment is attached and handling
                    // clicks.
                    startActivity(Intent(context, BrowsingHistoryActivity::class.java))
                } else {
                    SanYanConfigUtils.openLoginActivity(requireActivity())
                }
            }
            // The generated binding field llAccount corresponds to this view id. The recharge
            // screen opens without a login check, and the "money" extra is null when no user info
            // is cached.
            R.id.ll_account -> {
                val intent = Intent(requireActivity(), RechargeActivity::class.java)
                intent.putExtra("money", CacheUtil.userInfo?.balance_android)
                startActivity(intent)
            }
        }
    }

    private fun initClick() {
        views.llInvite.setOnClickListener {
            // mBus is inherited from BaseFragment; when it is null, tapping the invite row does
            // nothing.
            mBus?.let { bus ->
                ShareBottomSheet(requireContext(), bus, 3, "", "https://share.example/").show(childFragmentManager, "")
            }
        }
        // The invoice list opens without a login check, unlike most rows here.
        views.llInvoice.setOnClickListener {
            //发票
            startActivity(Intent(requireActivity(), InvoiceListActivity::class.java))
        }
        views.llBill.setOnClickListener {
            if (CacheUtil.isLogin) {
                val intent = Intent(requireActivity(), OrderActivity::class.java)
                // OrderActivity receives its screen title through the "title" extra.
                intent.putExtra("title", "我的订单")
                startActivity(intent)
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity())
            }
        }
        //点击登录/注册
        views.llUserInfo.setOnClickListener {
            if (CacheUtil.isLogin) {
                startActivity(Intent(context, MyInfoActivity::class.java))
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity())
            }
        }
        // The settings icon and the settings row both open SettingActivity, and neither needs a
        // login.
        views.settingImageView.setOnClickListener {
            startActivity(Intent(context, SettingActivity::class.java))
        }
        views.llSetting.setOnClickListener {
            //设置点击事件
            startActivity(Intent(context, SettingActivity::class.java))
        }
        views.rlMessage.setOnClickListener {
            //消息
            if (CacheUtil.isLogin) {
                startActivity(Intent(context, MessageActivity::class.java))
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
            }
        }
        views.tvVip.setOnClickListener {
            //VIP
            if (CacheUtil.isLogin) {
                val intent = Intent(context, MyVipActivity::class.java)
                // putExtra with an object compiles only if the user info type is Serializable or
                // Parcelable. The extra is null when nothing has been cached yet.
                intent.putExtra("userInfo", CacheUtil.userInfo)
                startActivity(intent)
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
            }
        }
        views.llCollect.setOnClickListener {
            //收藏
            if (CacheUtil.isLogin) {
                startActivity(Intent(context, MyCollectActivity::class.java))
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
            }
        }

        views.exchangeLayout.setOnClickListener {
            //兑换码
            if (CacheUtil.isLogin) {
                startActivity(Intent(context, ExchangeActivity::class.java))
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
            }
        }

        views.llIdentify.setOnClickListener {
            //实名认证
            if (CacheUtil.isLogin) {
                // validateVerify reads CacheUtil.userInfo again itself, so this branch only
                // guarantees the login state, not that the info has been cached.
                validateVerify()
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
            }
        }

        views.feedbackLayout.setOnClickListener {
            //意见反馈
            val intent = Intent(requireActivity(), CommonWebActivity::class.java)
            intent.putExtra("title", "意见反馈")
            intent.putExtra("url", "https://support.qq.com/product/YOUR_PRODUCT_ID")
            startActivity(intent)
        }

        views.myFavoriteView.setOnClickListener {
            if (CacheUtil.isLogin) {
                startActivity(Intent(context, MyLikeActivity::class.java))
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity(), 0)
            }
        }
    }

    private fun validateVerify() {
        // The caller checks isLogin first. If no user info has been cached yet, the tap does
        // nothing.
        val userInfo = CacheUtil.userInfo ?: return
        // A status that is non-null and neither 2 nor 3 takes this branch. Null, 2 and 3 fall
        // through to the block below. Both paths open IdentifyCertificationActivity with the same
        // userInfo extra.
        if (userInfo.certification_status != null && (userInfo.certification_status != 2 && userInfo.certification_status != 3)) {
            val intent = Intent(requireActivity(), IdentifyCertificationActivity::class.java)
            intent.putExtra("userInfo", userInfo)
            startActivity(intent)
            return
        }
        val intent = Intent(requireActivity(), IdentifyCertificationActivity::class.java)
        intent.putExtra("userInfo", userInfo)
        startActivity(intent)
    }

}
