/*
 * Shows a two-level department picker: a vertical list of parent departments on the left and a
 * two-column staggered grid of the selected parent's child departments. onCreate builds both
 * adapters first and then requests the department tree; the reply arrives as an Otto
 * DepartmentResponseEvent, replaces departmentList and shows the first parent's children. Tapping
 * a parent moves the single selection and swaps the grid contents, while tapping a child flips its
 * own isSelect flag. Every header button just closes the screen and returns no result.
 */
package com.lanterex.yspjsyl.view.newHome

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.newHome.FatherDepartmentListAdapter
import com.lanterex.yspjsyl.adapter.newHome.SubDepartmentListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityDepartmentFilterBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.DepartmentResponseEvent
import com.lanterex.yspjsyl.network.models.ChildDepartmentInfo
import com.lanterex.yspjsyl.network.models.DepartmentInfo
import com.lanterex.yspjsyl.network.response.DepartmentResponse
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.widget.DataGenerator
import timber.log.Timber

class DepartmentFilterActivity: BaseActivity<ActivityDepartmentFilterBinding>(), View.OnClickListener {

    override fun getBinding(): ActivityDepartmentFilterBinding =
        ActivityDepartmentFilterBinding.inflate(layoutInflater)

    private lateinit var fatherAdapter: FatherDepartmentListAdapter
    private lateinit var subAdapter: SubDepartmentListAdapter
    /**
     * Replaced as a whole by each successful response. Its order matches fatherAdapter.data
     * because refreshData copies it unchanged, and the parent click listener depends on this by
     * indexing both lists with the same position.
     */
    private var departmentList = ArrayList<DepartmentInfo>()

    private val neiKeList = ArrayList<ChildDepartmentInfo>()
    private val waiKeList = ArrayList<ChildDepartmentInfo>()
    private val fuKeList = ArrayList<ChildDepartmentInfo>()

    /**
     * otherList, kaoShiList and yaoXueList are filled only by generateData from the local
     * DataGenerator arrays, not from the server.
     */
    private val otherList = ArrayList<ChildDepartmentInfo>()
    private val kaoShiList = ArrayList<ChildDepartmentInfo>()
    private val yaoXueList = ArrayList<ChildDepartmentInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        initStatusBar(this, R.color.line_color_2)
        initView()
        // Both adapters must exist before getDepartment runs, because the response handler writes
        // into these lateinit fields.
        initFatherRecycler()
        initSubRecycler()
        getDepartment()

    }

    private fun initView(){

        views.llBack.setOnClickListener(this)
        views.tvRight.setOnClickListener(this)
        views.tvDone.setOnClickListener(this)
    }

    /**
     * All three ids lead to the same finish(), so the child selections are not passed back to the
     * caller.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_back->{
                finish()
            }
            R.id.tv_right->{
                finish()
            }
            R.id.tvDone->{
               finish()
            }
        }
    }


    private fun getDepartment(){
        // The loading indicator is dismissed in onDepartmentEvent whether or not the request
        // succeeded.
        showLoading()
        HttpClient.getDepartment(this)
    }

    @Subscribe
    fun onDepartmentEvent(event: DepartmentResponseEvent){
        dismissLoading()
        if (event.isSuccess()){
            // On a successful event, a null response, data or items throws here.
            val model = event.getModel<DepartmentResponse>()!!.data!!
            departmentList = model.items!!

            refreshData()

            Timber.d("all department---%s", Gson().toJson(departmentList))
        }
    }

    private fun refreshData(){

        fatherAdapter.data.clear()
        fatherAdapter.data.addAll(departmentList)
        // The first parent is pre-selected, so the list needs at least one department, and that
        // department's children must be non-null.
        fatherAdapter.data[0].isSelect = true
        fatherAdapter.notifyDataSetChanged()

        subAdapter.data.clear()
        subAdapter.data.addAll(fatherAdapter.data[0].children!!)
        subAdapter.notifyDataSetChanged()
    }

    /**
     * Each loop reads the names array and the matching Res array with the same index i, so every
     * Res array must be at least as long as its names array.
     */
    private fun generateData(){
        neiKeList.clear()
        waiKeList.clear()
        fuKeList.clear()
        otherList.clear()
        kaoShiList.clear()
        yaoXueList.clear()
        //其它科室
        for (i in DataGenerator.otherDepartment.indices) {
            val info = ChildDepartmentInfo()
            info.name = DataGenerator.otherDepartment[i]
            info.image = DataGenerator.otherDepartmentRes[i]
            info.isSelect = false
            otherList.add(info)
        }
        //考试科目
        for (i in DataGenerator.examDepartment.indices) {
            val info = ChildDepartmentInfo()
            info.name = DataGenerator.examDepartment[i]
            info.image = DataGenerator.examDepartmentRes[i]
            info.isSelect = false
            kaoShiList.add(info)
        }

        //药学科室
        for (i in DataGenerator.pharmacyDepartment.indices) {
            val info = ChildDepartmentInfo()
            info.name = DataGenerator.pharmacyDepartment[i]
            info.image = DataGenerator.pharmacyDepartmentRes[i]
            info.isSelect = false
            yaoXueList.add(info)
        }
    }

    private fun initFatherRecycler(){
        fatherAdapter = FatherDepartmentListAdapter(ArrayList<DepartmentInfo>())
        val manager = LinearLayoutManager(this)
        views.recycler.layoutManager = manager
        views.recycler.adapter = fatherAdapter
        views.recycler.setHasFixedSize(true)

        fatherAdapter.setOnItemClickListener { adapter, view, position ->
            for ((index, info) in fatherAdapter.data.withIndex()) {
                // Single selection: only the tapped index ends up true and all other parents are
                // reset.
                info.isSelect = index == position
            }
            fatherAdapter.notifyDataSetChanged()
            subAdapter.data.clear()
            // ArrayList.addAll copies references, so the grid holds the same ChildDepartmentInfo
            // objects as departmentList. A child toggled under one parent is therefore still
            // selected after switching away and back.
            subAdapter.data.addAll(departmentList[position].children!!)
            subAdapter.notifyDataSetChanged()
        }
    }

    private fun initSubRecycler(){

        subAdapter = SubDepartmentListAdapter(ArrayList<ChildDepartmentInfo>())
        views.subRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.subRecycler.adapter = subAdapter
        views.subRecycler.setHasFixedSize(true)

        subAdapter.setOnItemClickListener { adapter, view, position ->
            val info = subAdapter.data[position]
            // Selection is a toggle with no limit, so any number of children can be selected at
            // the same time.
            info.isSelect = !subAdapter.data[position].isSelect
            subAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Indexes 0–4 load server children for that parent, index 5 loads the local yaoXueList, and
     * any other index leaves the grid empty because the list was cleared first.
     */
    private fun updateSubDepart(index: Int){
        subAdapter.data.clear()

        TimberUtil.logInfo("index", index)
        when(index){
            0 ->{
                subAdapter.data.addAll(departmentList[index].children!!)
            }
            1 ->{
                subAdapter.data.addAll(departmentList[index].children!!)
            }
            2 ->{
                subAdapter.data.addAll(departmentList[index].children!!)
            }
            3 ->{
                subAdapter.data.addAll(departmentList[index].children!!)
            }
            4 ->{
                subAdapter.data.addAll(departmentList[index].children!!)
            }
            5 ->{
                subAdapter.data.addAll(yaoXueList)
            }
        }

        subAdapter.notifyDataSetChanged()
    }
}
