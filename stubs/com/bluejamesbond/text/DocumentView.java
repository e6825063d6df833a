// Stand-in for TextJustify-Android's DocumentView: a ScrollView showing a block of justified text.
package com.bluejamesbond.text;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

public class DocumentView extends ScrollView {

    private final TextView texto;

    public DocumentView(Context context) {
        this(context, null);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        texto = new TextView(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            texto.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        addView(texto);
    }

    public void setText(CharSequence text) {
        texto.setText(text);
    }
}
