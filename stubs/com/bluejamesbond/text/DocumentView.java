// Stand-in for TextJustify-Android's DocumentView: a ScrollView showing a block of text.
package com.bluejamesbond.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

public class DocumentView extends ScrollView {

    private final TextView texto;

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        texto = new TextView(context);
        addView(texto);
    }

    public void setText(CharSequence text) {
        texto.setText(text);
    }
}
