// Stand-in for Floating-ArcMenu's ArcMenu: a floating round button that opens and closes its items,
// each shown with its tooltip label beside it.
package com.bvapp.arcmenulibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArcMenu extends LinearLayout {

    private final LinearLayout itens;
    private final TextView botao;
    private int corFundoTooltip;
    private int corTextoTooltip;
    private int ladoItem;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        // Items are stacked in a plain vertical column above the button, not fanned out along an
        // arc as in Floating-ArcMenu.
        itens = new LinearLayout(context);
        itens.setOrientation(VERTICAL);
        itens.setGravity(Gravity.END);
        itens.setVisibility(GONE);
        addView(itens, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        botao = new TextView(context);
        botao.setText("+");
        botao.setTextSize(24);
        botao.setTextColor(Color.WHITE);
        botao.setGravity(Gravity.CENTER);
        botao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                itens.setVisibility(itens.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        int lado = Math.round(56 * getResources().getDisplayMetrics().density);
        addView(botao, new LayoutParams(lado, lado));
    }

    /** The label is always shown. */
    public void showTooltip(boolean show) {
    }

    public void setToolTipBackColor(int color) {
        corFundoTooltip = color;
    }

    /**
     * The corner and padding values are ignored here, so the label keeps a square, unpadded
     * background, unlike Floating-ArcMenu, which rounds and pads it.
     */
    public void setToolTipCorner(float cornerDp) {
    }

    public void setToolTipPadding(float paddingDp) {
    }

    public void setToolTipTextColor(int color) {
        corTextoTooltip = color;
    }

    public void setColorNormal(int color) {
        GradientDrawable circulo = new GradientDrawable();
        circulo.setShape(GradientDrawable.OVAL);
        circulo.setColor(color);
        botao.setBackground(circulo);
    }

    /** The items open and close without animation. */
    public void setAnim(int durationOut, int durationIn, int directionOut, int directionIn, int interpolatorOut, int interpolatorIn) {
    }

    /** Side of the items in pixels. */
    public void setChildSize(int size) {
        ladoItem = size;
    }

    /** Adds an item with its label; a tap on either closes the menu, then calls the listener with the item. */
    public void addItem(final View item, String tooltip, final OnClickListener listener) {
        OnClickListener aoTocar = new OnClickListener() {
            @Override
            public void onClick(View view) {
                itens.setVisibility(GONE);
                listener.onClick(item);
            }
        };
        TextView rotulo = new TextView(getContext());
        rotulo.setText(tooltip);
        rotulo.setTextColor(corTextoTooltip);
        rotulo.setBackgroundColor(corFundoTooltip);
        rotulo.setOnClickListener(aoTocar);
        item.setOnClickListener(aoTocar);
        LinearLayout linha = new LinearLayout(getContext());
        linha.setGravity(Gravity.CENTER_VERTICAL);
        linha.addView(rotulo);
        linha.addView(item, new LayoutParams(ladoItem, ladoItem));
        itens.addView(linha, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
