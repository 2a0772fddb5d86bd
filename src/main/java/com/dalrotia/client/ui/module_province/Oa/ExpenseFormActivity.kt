/*
 * Builds an expense form. Each tap on the add control builds a new detail block in code and
 * appends it to a vertical container. A block has a numbered title, an amount row and a
 * work-content row. The submit handler reads the project, department, importance and first amount
 * and content fields by their layout ids. createExpenseDetailView only reads the container's
 * current child count to number the block, so the caller must add the block after building it.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dalrotia.client.R

class ExpenseFormActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_form)

        // Lấy các thành phần UI từ layout
        val addExpenseDetailButton = findViewById<TextView>(R.id.addExpenseDetailButton)
        // The container is looked up once here and captured by the click listener below.
        val expenseDetailLayout = findViewById<LinearLayout>(R.id.expenseDetailLayout)

        // Thiết lập sự kiện nhấn nút để thêm chi tiết chi phí
        addExpenseDetailButton.setOnClickListener {
            // The block is built before addView, so its number comes from the count without it.
            // Adding first would skip a number.
            val newExpenseDetail = createExpenseDetailView(expenseDetailLayout)
            expenseDetailLayout.addView(newExpenseDetail)
        }

        // Lấy các thành phần khác từ layout
        val submitButton = findViewById<Button>(R.id.submitButton)

        // Thiết lập sự kiện nhấn nút Submit
        submitButton.setOnClickListener {
            // Thu thập thông tin từ các thành phần UI
            val projectName = findViewById<EditText>(R.id.projectName).text.toString()
            val departmentLeader = findViewById<EditText>(R.id.departmentLeader).text.toString()
            val department = findViewById<EditText>(R.id.department).text.toString()
            val importance = findViewById<EditText>(R.id.importance).text.toString()

            // Only views with ids in the layout can be found here. Blocks built by
            // createExpenseDetailView give their inputs no ids, so findViewById cannot reach them.
            val expenseAmount1 = findViewById<EditText>(R.id.expenseAmount1).text.toString()
            val workContent1 = findViewById<EditText>(R.id.workContent1).text.toString()
        }
    }

    /**
     * The container parameter is used only for numbering. This method does not attach the block;
     * the caller does.
     */
    private fun createExpenseDetailView(expenseDetailLayout: LinearLayout): LinearLayout {
        // The outer block stacks its title and two rows vertically at full width. setPadding takes
        // pixels, so the 8-pixel bottom padding does not scale with screen density.
        val detailLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, 0, 0, 8)
        }

        val detailTitle = TextView(this).apply {
            // The count covers every child of the container, not only blocks added here. For
            // example, with 2 children the new title ends in 3.
            text = "费用明细${expenseDetailLayout.childCount + 1}"
            textSize = 16f
        }
        detailLayout.addView(detailTitle)

        // Each row is horizontal, with the label first and then its input. A 4-pixel top padding
        // separates it from the row above.
        val expenseAmountLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, 4, 0, 0)
        }

        val expenseAmountLabel = TextView(this).apply {
            text = "费用金额（元）"
            textSize = 16f
        }
        expenseAmountLayout.addView(expenseAmountLabel)

        // The input gets no id, and no reference to it outlives this method, apart from its place
        // in the view tree.
        val expenseAmountInput = EditText(this).apply {
            hint = "请输入费用金额"
            textSize = 16f
        }
        expenseAmountLayout.addView(expenseAmountInput)

        detailLayout.addView(expenseAmountLayout)

        val workContentLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, 4, 0, 0)
        }

        val workContentLabel = TextView(this).apply {
            text = "工作内容"
            textSize = 16f
        }
        workContentLayout.addView(workContentLabel)

        val workContentInput = EditText(this).apply {
            hint = "请输入工作内容"
            textSize = 16f
        }
        workContentLayout.addView(workContentInput)

        detailLayout.addView(workContentLayout)

        return detailLayout
    }
}
