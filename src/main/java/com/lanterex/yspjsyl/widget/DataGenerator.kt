/*
 * Holds the fixed tab and department data for the app's screens and builds the small tab views
 * that show it. Arrays are indexed by tab position, and each get...TabView method inflates a
 * layout, reads the same index from one or two arrays, and returns the view for the caller to
 * attach. The root fragments, root icons and root titles all have three entries in the same order,
 * so one index picks matching items from each. Every method returns new objects, and nothing here
 * tracks which tab is selected.
 */
package com.lanterex.yspjsyl.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.view.fragment.CourseFragment
import com.lanterex.yspjsyl.view.fragment.MineFragment
import com.lanterex.yspjsyl.view.fragment.NewHomeFragment

object DataGenerator {
    /**
     * Position i here lines up with mTabTitle[i] and with fragment i from getRootFragments.
     * Several tab builders also read this array, so their index must stay below 3.
     */
    val mTabRes = intArrayOf(
        R.drawable.ic_tab_home_unchecked,
        R.drawable.ic_tab_video_unchecked,
        R.drawable.ic_tab_mine_unchecked
    )
    /**
     * Uses the same three positions as mTabRes, so the two arrays must be reordered together.
     */
    val mTabResPressed = intArrayOf(
        R.drawable.ic_tab_home_selected,
        R.drawable.ic_tab_video_selected,
        R.drawable.ic_tab_mine_selected
    )
    val mTabTitle = intArrayOf(
        R.string.root_tab_title_home,
        R.string.root_tab_title_video,
        R.string.root_tab_title_mine
    )
    val videoTabTitle = intArrayOf(
        R.string.video_tab_title_introduction,
        R.string.video_tab_title_comment,
        R.string.video_tab_title_recommend
    )
    /**
     * Has four entries, so getCourseTabView accepts only indexes 0 to 3.
     */
    private val courseTabTitle = arrayListOf("简介", "课程表", "评价", "相关推荐")

    val searchResultTabTitle = arrayListOf("全部", "指南", "视频")
    /**
     * Declared var, so callers can swap in a new list; getHistoryTabView reads historyTabTitles at
     * call time.
     */
    var collectTabTitles = arrayListOf("视频", "资讯", "指南")
    var historyTabTitles = arrayListOf("视频", "指南")

    /**
     * Has six entries, the same as the number of name and icon pairs declared below.
     */
    val allDepartment = arrayListOf("临床内科", "临床外科", "临床妇儿", "临床其他", "考试求职", "药学")

    /**
     * Each name list is paired by position with an icon list of the same length: 11, 9, 2, 10, 4
     * and 2 entries. For example, medicalDepartment[3] goes with medicalDepartmentRes[3]. Adding
     * to one list without the other shifts every later pairing.
     */
    val medicalDepartmentRes = arrayListOf(
        R.drawable.ic_xin_xue_guan,
        R.drawable.ic_hu_xi_xiong_wai,
        R.drawable.ic_shen_jing_nei_ke,
        R.drawable.ic_zhong_liu_yi_xue,
        R.drawable.ic_nei_fen_mi,
        R.drawable.ic_shen_zang_mi_niao,
        R.drawable.ic_jing_shen_xin_li,
        R.drawable.ic_feng_shi_mian_yi,
        R.drawable.ic_xue_ye_bing,
        R.drawable.ic_xiao_hua_nei_ke,
        R.drawable.ic_gan_ran
    )
    val medicalDepartment = arrayListOf(
        "心血管",
        "呼吸胸外",
        "神经内科",
        "肿瘤医学",
        "内分泌",
        "肾脏泌尿",
        "精神心理",
        "风湿免疫",
        "血液病",
        "消化内科",
        "感染"
    )
    val surgicalDepartment = arrayListOf(
        "心血管",
        "呼吸胸外",
        "神经外科",
        "肿瘤医学",
        "肾脏泌尿",
        "普通外科",
        "修复重建和烧伤整形",
        "耳鼻咽喉头颈外科",
        "骨科"
    )
    val surgicalDepartmentRes = arrayListOf(
        R.drawable.ic_xin_xue_guan,
        R.drawable.ic_hu_xi_xiong_wai,
        R.drawable.ic_shen_jing_nei_ke,
        R.drawable.ic_zhong_liu_yi_xue,
        R.drawable.ic_shen_zang_mi_niao,
        R.drawable.ic_pu_tong_wai_ke,
        R.drawable.ic_xiu_fu_chong_jian,
        R.drawable.ic_er_bi_hou,
        R.drawable.ic_gu_ke
    )
    val gynecologyDepartment = arrayListOf(
        "妇产",
        "儿科"
    )
    val gynecologyDepartmentRes = arrayListOf(
        R.drawable.ic_fu_ke,
        R.drawable.ic_er_ke
    )
    val otherDepartment = arrayListOf(
        "危重急救",
        "医疗技术",
        "皮肤性病",
        "麻醉疼痛",
        "康复医学",
        "护理",
        "社区全科",
        "口腔",
        "眼科",
        "中医科"
    )
    val otherDepartmentRes = arrayListOf(
        R.drawable.ic_wei_zhong_ji_jiu,
        R.drawable.ic_yi_liao_ji_shu,
        R.drawable.ic_pi_fu_bing,
        R.drawable.ic_ma_zui,
        R.drawable.ic_kang_fu,
        R.drawable.ic_hu_li,
        R.drawable.ic_she_qu_quan_ke,
        R.drawable.ic_kou_qiang,
        R.drawable.ic_yan_ke,
        R.drawable.ic_zhong_yi
    )
    val examDepartment = arrayListOf(
        "执业考试",
        "考研",
        "职称晋升",
        "规培"
    )
    val examDepartmentRes = arrayListOf(
        R.drawable.ic_zhi_ye_kao_shi,
        R.drawable.ic_kao_yan,
        R.drawable.ic_jin_sheng,
        R.drawable.ic_gui_pei
    )
    val pharmacyDepartment = arrayListOf(
        "药学",
        "心血管"
    )
    val pharmacyDepartmentRes = arrayListOf(
        R.drawable.ic_yao_xue,
        R.drawable.ic_xin_xue_guan
    )

    val knowledgeFilterType = arrayListOf(
        "心电图辞典",
        "护理操作",
        "经络穴位",
        "合理用药",
        "体格检查"
    )

    /**
     * Builds new fragments on every call, so callers should build them once per host. The from
     * argument does not affect the result.
     */
    fun getRootFragments(from: String): ArrayList<Fragment> {
        // The capacity of 3 matches the three root tabs. Each add at an explicit index only works
        // because the indexes are added in order from 0, since add(i) throws when i is greater
        // than the size.
        val fragments: ArrayList<Fragment> = ArrayList(3)
        fragments.add(0, NewHomeFragment.newInstance("", ""))
        fragments.add(1, CourseFragment.newInstance("", ""))
        fragments.add(2, MineFragment.newInstance("", ""))
        return fragments
    }

    fun getRootTabView(context: Context, index: Int): View {
        // With a null root the inflater ignores the layout root's layout_* attributes. The tab
        // container that receives the view supplies them instead.
        val v = LayoutInflater.from(context).inflate(R.layout.main_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        // For example, index 1 gives ic_tab_video_unchecked here and root_tab_title_video below.
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        tabIcon.setImageResource(mTabRes[index])
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        tabText.setText(context.resources.getString(mTabTitle[index]))
        return v
    }

    fun getNewHomeTabView(context: Context, tabList: ArrayList<String>, index: Int): View {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.layout_common_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        // Only the title comes from the caller's list, and the icon keeps what the layout defines.
        tabText.setText(tabList.get(index).toString() )
        return v
    }

    fun getVideoTabView(context: Context, index: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.video_play_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        // The icon comes from the root tab icons while the text comes from videoTabTitle. Both
        // have three entries, so index 0 to 2 is valid.
        tabIcon.setImageResource(mTabRes[index])
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        tabText.setText(context.resources.getString(videoTabTitle[index]))
        return v
    }


    /**
     * Note the parameter order differs from the other list-based builders, with index before
     * tabList.
     */
    fun getSearchResultTabView(context: Context, index: Int,tabList:ArrayList<String>): View {
        val v = LayoutInflater.from(context).inflate(R.layout.search_result_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        tabText.setText(tabList.get(index) )
        return v
    }

    fun getCollectTabView(context: Context, tabList: ArrayList<String>, index: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.video_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        // The index reads both mTabRes and tabList, so it must be below 3 and below the list size.
        // With collectTabTitles, index 2 gives ic_tab_mine_unchecked and "指南".
        tabIcon.setImageResource(mTabRes[index])
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        tabText.setText(tabList.get(index))
        return v
    }

    fun getHistoryTabView(context: Context, index: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.video_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        tabIcon.setImageResource(mTabRes[index])
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        // historyTabTitles has two entries, so only index 0 or 1 works.
        tabText.setText(historyTabTitles.get(index))
        return v
    }

    fun getConsultTabView(context: Context, tabList: ArrayList<String>, index: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.consult_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        tabText.setText(tabList.get(index).toString() )
        return v
    }

    fun getPersonalTabView(context: Context, tabList: ArrayList<String>, index: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.personal_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        tabIcon.setImageResource(mTabRes[index])
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        tabText.setText(tabList.get(index))
        return v
    }
    fun getCommonTabView(context: Context, tabList: ArrayList<String>, index: Int): View {
        // Uses the same layout as the collect and history tabs but sets only the text.
        val v = LayoutInflater.from(context).inflate(R.layout.video_tab_view, null)
        val tabIcon = v.findViewById<ImageView>(R.id.icon_tab)
        val tabText = v.findViewById<TextView>(R.id.title_tab)
        tabText.setText(tabList.get(index))
        return v
    }

    fun getCourseTabView(context: Context, index: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.video_play_tab_view, null)
        // This layout is also used for the video tabs. Here only the title view is filled, from
        // the private course list.
        val tabIcon = v.findViewById<TextView>(R.id.title_tab)
        tabIcon.setText(courseTabTitle.get(index))

        return v
    }
}
