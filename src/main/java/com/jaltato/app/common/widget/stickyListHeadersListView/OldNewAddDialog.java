/*
 * Shows a dialog with a table whose first child is a header row, where each tap on the add button
 * appends a row of five cells: a number, three editable fields and a delete cell. On confirm, the
 * data rows are read into OldChangNew objects and passed to the Callback. The list field is shared
 * by the confirm handler, the row delete handlers and clear(). onCreate has to build the views
 * before the listeners are attached, because the listeners use the views found there.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltato.app.R;
import com.jaltato.app.home.bean.OldChangNew;

import java.util.ArrayList;
import java.util.List;

public class OldNewAddDialog extends AlertDialog {

    private Context context;
    private LayoutInflater inflater;
    private Callback callback;
    private TextView tvConfirm;
    private RelativeLayout RlCancel;
    private TextView tvcancel;
    private TextView tv_row_add;
    private TableLayout tab;
    /**
     * Stays null until the first confirm, then holds the rows from the last confirm; the same
     * object is handed to the callback and later changed by delete clicks and clear().
     */
    List<OldChangNew> list;
    /**
     * Scratch buffer for the five cell texts of the row being added, rebuilt on each add.
     */
    List<String> info = new ArrayList<>();

    public OldNewAddDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    /**
     * Empties both lists and removes every table row except the header at index 0; it also runs
     * before onCreate, while tab is still null, and then skips the table.
     */
    public void clear() {
        if (list != null) {
            list.clear();
        }
        info.clear();
        if (tab != null) {
            //保留表头，其余行从末项开始移除
            for (int index = tab.getChildCount() - 1; index > -1; index--) {
                if (index != 0)
                    tab.removeViewAt(index);
            }
        }
    }

    /**
     * Inflates the layout and looks up the views that addListener uses; stretching all columns
     * makes the five cells share the row width.
     */
    private void initView() {
        View view = inflater.inflate(R.layout.dialog_old_new_add, null);
        tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        RlCancel = (RelativeLayout) view.findViewById(R.id.RlCancel);
        tvcancel = (TextView) view.findViewById(R.id.tvcancel);
        tv_row_add = (TextView) view.findViewById(R.id.tv_row_add);
        tab = (TableLayout) view.findViewById(R.id.tab);
        tab.setStretchAllColumns(true);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }
    private void addListener() {

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A child count below 2 means only the header is present, so a toast says no goods
                // have been added and the dialog stays open.
                if (tab.getChildCount() < 2) {
                    Toast.makeText(context, "您还未添加商品", Toast.LENGTH_LONG).show();
                } else {
                    dismiss();
                    // The list is created on the first confirm only, and every confirm refills it
                    // from the rows, so rows confirmed before are not added twice.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.clear();
                    // Starts at 1 to skip the header; the casts expect cells 1 to 3 of each row to
                    // be EditTexts, as rows built by the add handler are, and an untouched field
                    // yields an empty string because its default text is only a hint.
                    for (int i = 1; i < tab.getChildCount(); i++) {
                        TableRow tableRow = (TableRow) tab.getChildAt(i);
                        OldChangNew oldChangNew = new OldChangNew();
                        // Ids follow the rows' order, so the first row gets "1".
                        oldChangNew.id = "" + (list.size() + 1);
                        EditText type = (EditText) tableRow.getChildAt(1);
                        EditText xj = (EditText) tableRow.getChildAt(2);
                        EditText num = (EditText) tableRow.getChildAt(3);
                        oldChangNew.type = type.getText().toString();
                        oldChangNew.xj = xj.getText().toString();
                        oldChangNew.num = num.getText().toString();

                        list.add(oldChangNew);
                    }

                    // The callback gets the same list object that later delete clicks and clear()
                    // modify.
                    callback.callback(list);
                }

            }
        });

        RlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tv_row_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.clear();
                // The row number is the current child count, so with the header and two rows the
                // new row gets "3"; after a delete the count shrinks, so a later row can repeat a
                // number that is already shown.
                info.add("" + tab.getChildCount());
                info.add("办公家具");
                info.add("95新");
                info.add("10");
                info.add("删除");
                TableRow tableRow = new TableRow(context);
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.x75));
                // Cells 0 and 4 get their text set, while cells 1 to 3 get it only as a hint that
                // the user types over.
                for (int i = 0; i < 5; i++) {

                    if (i == 0 || i == 4) {
                        EditText textView = new EditText(context);
                        textView.setText(info.get(i));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimensionPixelSize(R.dimen.x10));
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackground(context.getResources().getDrawable(R.drawable.buttonbg));
                        textView.setLayoutParams(layoutParams);
                        if (i == 4) {
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes list entries whose id equals this row's number text,
                                    // then the row itself; before the first confirm list is null,
                                    // so the loop starts at -1 and does not run.
                                    TableRow tableRow1 = (TableRow) v.getParent();
                                    TextView view1 = (TextView) tableRow1.getChildAt(0);
                                    for (int j = (list == null ? 0 : list.size()) - 1; j >= 0; j--) {
                                        if (list.get(j).id.equals(view1.getText().toString())) {
                                            list.remove(j);
                                        }
                                    }
                                    tab.removeView(tableRow1);
                                }
                            });
                        }
                        // The number cell is disabled and the delete cell stays enabled so it can
                        // take clicks; neither one is focusable, so neither opens the keyboard.
                        textView.setEnabled(i != 4);
                        textView.setFocusable(false);
                        textView.setFocusableInTouchMode(false);
                        tableRow.addView(textView);
                    } else {
                        EditText textView = new EditText(context);
                        textView.setHint(info.get(i));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimensionPixelSize(R.dimen.x10));
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackground(context.getResources().getDrawable(R.drawable.buttonbg));
                        textView.setLayoutParams(layoutParams);
                        tableRow.addView(textView);
                    }

                }
                TableLayout.LayoutParams layoutParams1 = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        TableLayout.LayoutParams.MATCH_PARENT);
                tab.addView(tableRow, layoutParams1);
            }
        });

    }

    /**
     * Receives the confirmed rows, in table order, with ids counted from "1".
     */
    public interface Callback {
        void callback(List<OldChangNew> list);
    }
}
