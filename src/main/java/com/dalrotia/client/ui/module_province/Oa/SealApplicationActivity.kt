/*
 * Hosts a seal-use application form. onCreate inflates the layout, sets the title, wires the back
 * icon and the submit button, and fills the three dropdowns through setupDropdowns. On submit,
 * submitForm reads the four fields and rejects the form if a required one is blank. Otherwise it
 * only logs the values and shows a success toast.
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

class SealApplicationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seal_application)
        findViewById<TextView>(R.id.tv_title).text = "用章申请"
        // 设置返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        setupDropdowns()

        // 提交按钮点击
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            submitForm()
        }
    }

    /**
     * Each AutoCompleteTextView gets a fixed array of options drawn with the dropdown_item layout.
     * The options are only suggestions, so a field can still hold typed text that is not in its
     * list, and submitForm accepts that text as long as it is not blank.
     */
    private fun setupDropdowns() {
        // 所属部门下拉
        val departmentAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_item,
            arrayOf("技术部","财务部","人事部","市场部")
        )
        findViewById<AutoCompleteTextView>(R.id.act_department)
            .setAdapter(departmentAdapter)

        // 用章类型下拉
        val sealTypeAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_item,
            arrayOf("合同章","财务章","法人章","公章")
        )
        findViewById<AutoCompleteTextView>(R.id.act_seal_type)
            .setAdapter(sealTypeAdapter)

        // 重要程度下拉
        val importanceAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_item,
            arrayOf("普通","重要","紧急")
        )
        findViewById<AutoCompleteTextView>(R.id.act_importance)
            .setAdapter(importanceAdapter)
    }

    private fun submitForm() {
        // mapOf keeps insertion order, so the logged string always lists the fields in this order.
        val formData = mapOf(
            "所属部门" to findViewById<AutoCompleteTextView>(R.id.act_department).text.toString(),
            "用章类型" to findViewById<AutoCompleteTextView>(R.id.act_seal_type).text.toString(),
            "项目名称" to findViewById<TextInputEditText>(R.id.et_project_name).text.toString(),
            "重要程度" to findViewById<AutoCompleteTextView>(R.id.act_importance).text.toString()
        )

        // 项目名称为选填项，其余字段必填
        if (formData.any { (key, value) -> value.isBlank() && key != "项目名称" }) {
            // Reached when, for example, department and seal type are filled but importance is
            // blank. A blank project name alone never triggers it, and text made only of
            // whitespace counts as blank.
            Toast.makeText(this, "请填写所有必填项（带*号）", Toast.LENGTH_SHORT).show()
            return
        }

        Log.d("FormData", formData.toString())
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
