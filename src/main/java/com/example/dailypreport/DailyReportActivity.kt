/*
 * Shows a daily-report form and, when submit is tapped, joins its three text fields into labelled
 * lines and shows the result in a long Toast.
 */
package com.example.dailypreport

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.R

class DailyReportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById lookups below, or they find no views and
        // the click-listener setup fails.
        setContentView(R.layout.day_report_layout)

        // 初始化控件
        val submitButton = findViewById<Button>(R.id.submit_button)
        // Fields are read only inside the click handler, so each tap reports the current text; an
        // empty field leaves just its label.
        val editTodayWork = findViewById<EditText>(R.id.today_work)
        val editTomorrowPlan = findViewById<EditText>(R.id.tomorrow_plan)
        val editCoordination = findViewById<EditText>(R.id.note_coordination)

        // 设置点击事件
        submitButton.setOnClickListener {
            // 拼接输入内容
            val report = "今日工作: ${editTodayWork.text}" +
                    "\n明日计划: ${editTomorrowPlan.text}" +
                    "\n备注协调: ${editCoordination.text}"

            // 显示日报内容
            Toast.makeText(this, report, Toast.LENGTH_LONG).show()

        }
    }
}
