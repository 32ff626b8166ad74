/*
 * Quantity stepper that shows an integer in a text view with plus and minus buttons. The count
 * lives in vs and stays between 1 and 100; setValue updates the text and vs together, and each
 * button tap reports the current count to the registered listener.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.app.R;

public class Addand extends FrameLayout implements View.OnClickListener {
	private TextView mImage1,mImage2;
	private TextView mText;
	/**
	 * Filled once while the view is built; the buttons and setValue use vs instead.
	 */
	int value;

	public Addand(@NonNull Context context) {
		this(context, null);
	}

	public Addand(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Addand(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		findView(context);
	}

	/**
	 * 找控件
	 */
	private void findView(Context context) {
		// Attaches the layout to this view, so the children are found under the stepper itself.
		View inflate = View.inflate(context, R.layout.add, this);
		mImage1=inflate.findViewById(R.id.image1);
		mImage2=inflate.findViewById(R.id.image2);
		mText=inflate.findViewById(R.id.text);
		// The field initializer has already set vs to 1, so empty layout text yields 1, and that
		// value is written back to the text.
		value = getValue();
		setValue(value);
		mImage1.setOnClickListener(this);
		mImage2.setOnClickListener(this);
	}

	/**
	 * 获得当前值
	 *
	 * @return
	 */
	public int getValue() {
		// Reads the number from the trimmed text; non-empty text must parse as an integer, and
		// empty text returns the last stored value.
		String trim = mText.getText().toString().trim();
		if (!TextUtils.isEmpty(trim)) {
			vs = Integer.valueOf(trim);
		}
		return vs;
	}

	/**
	 * 设置当前值
	 */
	public void setValue(int value) {
		mText.setText(value + "");
		vs=value;
	}
	/**
	 * Current count, starting at 1 and kept from 1 to 100 by add and jian.
	 */
	private int vs=1;
	@Override
	public void onClick(View v) {
		// image1 increments and image2 decrements.
		switch (v.getId()) {
			case R.id.image1:
				//加
				add();
				break;
			case R.id.image2:
				//减
				jian();
				break;
		}
	}

	/**
	 * Decrements down to 1: at 1 a tap leaves the value unchanged but still notifies with 1.
	 */
	private void jian() {
		//减
		if (vs>1) {
			vs--;
			setValue(vs);
		}
		// A listener must be registered through setOnNumberChangedListener before any tap, since
		// it is called unconditionally.
		mOnNumberChangedListener.OnNumberChanged(vs);
	}

	private void add() {
		//加
		if (vs < 100) {
			vs++;
			setValue(vs);
		}
		// At 100 a tap leaves the value unchanged but still notifies with 100.
		mOnNumberChangedListener.OnNumberChanged(vs);
	}

	//定义回调接口
	public interface OnNumberChangedListener{
		void OnNumberChanged(int number);
	}
	private OnNumberChangedListener mOnNumberChangedListener;

	public void setOnNumberChangedListener(OnNumberChangedListener onNumberChangedListener) {
		mOnNumberChangedListener =onNumberChangedListener;
	}
}
