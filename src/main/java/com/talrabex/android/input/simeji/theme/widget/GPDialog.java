/*
 * Shows a dialog that offers a Google Play download for one package. The constructor inflates the
 * layout, routes both buttons to this dialog's click handler, picks the description text from the
 * package name and logs one statistic event. Tapping download logs a second event, opens Google
 * Play with the package and referrer, then closes the dialog, while tapping close only dismisses
 * it.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.peach.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {

    /**
     * Matched with contains, so the prefix may appear anywhere in the package name.
     */
    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";
    private Context mContext;
    private String mPackageName;
    private String mReferrer;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.close:
            dismiss();
            break;
        case R.id.download:
            // The event is logged before the jump, and dismiss follows, so the dialog is already
            // gone when the user returns.
            StatisticUtil.onEvent(100014);
            DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
            dismiss();
            break;
        default:
            break;
        }
    }

    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;
        View contentView = View.inflate(context, R.layout.dialog_gp, null);
        contentView.findViewById(R.id.close).setOnClickListener(this);
        contentView.findViewById(R.id.download).setOnClickListener(this);
        String des = "Get this theme for FREE on Google Play";
        // mPackageName must be non-null here; for example, a package name starting with this
        // prefix and ending in "cat" gets the sticker text, and any other name keeps the theme
        // text.
        if (mPackageName.contains(STICKER_PACKAGE_PREFFIX)) {
            des = "Get this sticker for FREE on Google Play";
        }
        ((TextView) contentView.findViewById(R.id.description)).setText(des);
        // A back press or a touch outside closes the dialog without logging the download event.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(contentView);

        // Logged on every construction, even if show is never called.
        StatisticUtil.onEvent(100013);
    }
}
