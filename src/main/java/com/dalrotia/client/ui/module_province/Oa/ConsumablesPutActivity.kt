/*
 * Builds a consumables request form. It fills the two dropdown fields with fixed choices and wires
 * the back and submit controls. On submit it reads six fields as plain text, logs them as one map
 * under the "FormData" tag and shows a short toast. The shown code does no validation and no
 * parsing.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.dalrotia.client.R

class ConsumablesPutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.consumables_put)

        findViewById<android.widget.TextView>(R.id.tv_title).text = "技术中心消耗品领用"
        findViewById<android.widget.ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // This must run after setContentView, because setupSpinners looks up its views in the
        // inflated layout.
        setupSpinners()

        findViewById<android.widget.Button>(R.id.btn_submit).setOnClickListener {
            submitForm()
        }
    }

    private fun setupSpinners() {
        val itemTypes = arrayOf("办公用品", "实验耗材", "电子元件", "工具设备")
        // The adapter draws each array string with the dropdown_item layout. Picking a string
        // copies it into the field's text.
        val itemTypeAdapter = ArrayAdapter(this, R.layout.dropdown_item, itemTypes)
        findViewById<android.widget.AutoCompleteTextView>(R.id.spinner_item_type).setAdapter(itemTypeAdapter)

        val importanceLevels = arrayOf("普通", "重要", "紧急")
        val importanceAdapter = ArrayAdapter(this, R.layout.dropdown_item, importanceLevels)
        findViewById<android.widget.AutoCompleteTextView>(R.id.spinner_importance).setAdapter(importanceAdapter)
    }

    private fun submitForm() {
        // Each value is the raw text of its field. An empty field gives an empty string, and
        // quantity stays a string, not a number.
        val itemName = findViewById<android.widget.AutoCompleteTextView>(R.id.et_item_name).text.toString()
        val recipient = findViewById<TextInputEditText>(R.id.et_recipient).text.toString()
        val quantity = findViewById<TextInputEditText>(R.id.et_quantity).text.toString()
        // For the dropdown fields, the text is whatever was picked or typed, so it may match none
        // of the options.
        val itemType = findViewById<android.widget.AutoCompleteTextView>(R.id.spinner_item_type).text.toString()
        val importance = findViewById<android.widget.AutoCompleteTextView>(R.id.spinner_importance).text.toString()
        val remarks = findViewById<TextInputEditText>(R.id.et_remarks).text.toString()

        // Ghi log dữ liệu đã thu thập
        Log.d("FormData", mapOf(
            "物品名称" to itemName,
            "领用人" to recipient,
            "物品数量" to quantity,
            "物品类型" to itemType,
            "重要程度" to importance,
            "备注" to remarks
        ).toString())

        // The toast is shown on every submit, whatever the fields hold.
        Toast.makeText(this, "表单提交成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Up navigation goes through the same back handling as the system back button. Returning true
     * marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
