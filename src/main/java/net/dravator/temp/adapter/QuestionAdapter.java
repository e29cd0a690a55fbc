/*
 * Binds QuestionModel rows for a PowerAdapter list: the constructor passes the layout and key
 * mapping to the base class, then installs a ViewBinder that fills each row's title line and its
 * review-state label.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.base.adapter.PowerAdapter;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.QuestionModel;

public class QuestionAdapter extends PowerAdapter<QuestionModel> {

	public QuestionAdapter(Context context, int layoutId, int[] keyIds,
			Class<?> modeClass, String[] mapKeys) {
		super(context, layoutId, keyIds, modeClass, mapKeys);
		// Field initializers run after super() returns and before this line, so viewBinder is
		// already built when it is registered.
		this.setViewBinder(viewBinder);
	}

	ViewBinder viewBinder = new ViewBinder() {

		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
			QuestionModel question = getItem(position);
			// The name view reads "<user>对<type>的提问"; String.valueOf turns a null user name into
			// the text "null".
			if (itemView.getId() == R.id.name) {
				TextView nameTxt = (TextView) itemView;
				nameTxt.setText(new StringBuilder(String.valueOf(question.getUserName()))
						.append("对").append(question.getTypeName())
						.append("的提问").toString());
			} else if (itemView.getId() == R.id.stateLay) {
				// Binding the state layout also makes it visible and overwrites the name view with
				// the bare user name, so the title shown depends on which of the two views is
				// bound last.
				RelativeLayout layout = (RelativeLayout) itemView;
				layout.setVisibility(View.VISIBLE);
				TextView txtName = (TextView) parentView.findViewById(R.id.name);
				TextView state = (TextView) parentView.findViewById(R.id.state);
				// State 0 shows 审核中 and 1 shows 已审核; every other value, negatives included, falls
				// through to 审核不通过.
				if (question.getStateValue() == 0) {
					state.setText("审核中");
				} else if (question.getStateValue() == 1) {
					state.setText("已审核");
				} else {
					state.setText("审核不通过");
				}
				txtName.setText(question.getUserName());
			}
		}
	};
}
