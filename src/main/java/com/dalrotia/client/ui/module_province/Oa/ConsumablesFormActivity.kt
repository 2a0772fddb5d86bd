/*
 * Shows a consumables requisition form with a fixed title, a back icon, two dropdowns filled from
 * fixed lists, and a submit button. Submission reads each field's current text into a labelled
 * map, writes it to the debug log and shows a success toast. Nothing is validated, so empty fields
 * are logged as empty strings.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.dalrotia.client.R

class ConsumablesFormActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.consumables_form)

        // 动态设置标题
        findViewById<TextView>(R.id.tv_title).text = "技术中心消耗品领用"

        // 设置返回按钮点击事件
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish() // 点击返回按钮时关闭Activity
        }

        // 设置下拉列表数据
        setupSpinners()

        // 设置提交按钮点击事件
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            submitForm()
        }
    }

    private fun setupSpinners() {
        // 设置物品类型下拉列表
        val itemTypes = arrayOf("办公用品", "实验耗材", "电子元件", "工具设备")
        val itemTypeAdapter = ArrayAdapter(this, R.layout.dropdown_item, itemTypes)
        // The dropdowns are AutoCompleteTextViews, so submitForm reads their displayed text, not a
        // selected position; with nothing chosen that text is empty.
        findViewById<AutoCompleteTextView>(R.id.spinner_item_type).setAdapter(itemTypeAdapter)

        // 设置重要程度下拉列表
        val importanceLevels = arrayOf("普通", "重要", "紧急")
        val importanceAdapter = ArrayAdapter(this, R.layout.dropdown_item, importanceLevels)
        findViewById<AutoCompleteTextView>(R.id.spinner_importance).setAdapter(importanceAdapter)
    }

    private fun submitForm() {
        // 获取表单数据
        val formData = mapOf(
            "物品名称" to findViewById<AutoCompleteTextView>(R.id.et_item_name).text.toString(),
            "领用人" to findViewById<TextInputEditText>(R.id.et_recipient).text.toString(),
            "物品数量" to findViewById<TextInputEditText>(R.id.et_quantity).text.toString(),
            "物品类型" to findViewById<AutoCompleteTextView>(R.id.spinner_item_type).text.toString(),
            "重要程度" to findViewById<AutoCompleteTextView>(R.id.spinner_importance).text.toString(),
            "备注" to findViewById<TextInputEditText>(R.id.et_remarks).text.toString()
        )

        // 记录表单数据
        Log.d("FormData", formData.toString())

        Toast.makeText(this, "表单提交成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Routes the toolbar Up action to the same back handling as the system back key and returns
     * true to mark it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
