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
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ArcMenu extends RelativeLayout {

    private static final int LADO_BOTAO_DP = 56;
    private static final int MARGEM_DP = 16;

    private final LinearLayout itens;
    private final TextView botao;
    private boolean mostraTooltip;
    private int corFundoTooltip = Color.DKGRAY;
    private float cantoTooltip;
    private float espacoTooltip;
    private int corTextoTooltip = Color.WHITE;
    private int corNormal = Color.GRAY;
    private int ladoItem;
    /** Durations, directions and interpolators of the hide and show animations; kept only. */
    private int[] animacao;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        itens = new LinearLayout(context);
        itens.setOrientation(LinearLayout.VERTICAL);
        itens.setGravity(Gravity.END);
        itens.setVisibility(GONE);

        botao = new TextView(context);
        botao.setText("+");
        botao.setTextSize(24);
        botao.setTextColor(Color.WHITE);
        botao.setGravity(Gravity.CENTER);
        pintaBotao();
        botao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                itens.setVisibility(itens.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });

        LinearLayout coluna = new LinearLayout(context);
        coluna.setOrientation(LinearLayout.VERTICAL);
        coluna.setGravity(Gravity.END);
        int margem = dp(MARGEM_DP);
        coluna.setPadding(margem, margem, margem, margem);
        coluna.addView(itens);
        coluna.addView(botao, new LinearLayout.LayoutParams(dp(LADO_BOTAO_DP), dp(LADO_BOTAO_DP)));
        addView(coluna);
    }

    public void showTooltip(boolean show) {
        mostraTooltip = show;
    }

    public void setToolTipBackColor(int color) {
        corFundoTooltip = color;
    }

    public void setToolTipCorner(float cornerDp) {
        cantoTooltip = cornerDp;
    }

    public void setToolTipPadding(float paddingDp) {
        espacoTooltip = paddingDp;
    }

    public void setToolTipTextColor(int color) {
        corTextoTooltip = color;
    }

    public void setColorNormal(int color) {
        corNormal = color;
        pintaBotao();
    }

    public void setAnim(int durationOut, int durationIn, int directionOut, int directionIn, int interpolatorOut, int interpolatorIn) {
        animacao = new int[]{durationOut, durationIn, directionOut, directionIn, interpolatorOut, interpolatorIn};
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
        LinearLayout linha = new LinearLayout(getContext());
        linha.setOrientation(LinearLayout.HORIZONTAL);
        linha.setGravity(Gravity.CENTER_VERTICAL);
        if (mostraTooltip) {
            TextView rotulo = new TextView(getContext());
            rotulo.setText(tooltip);
            rotulo.setTextColor(corTextoTooltip);
            GradientDrawable fundo = new GradientDrawable();
            fundo.setColor(corFundoTooltip);
            fundo.setCornerRadius(dp(cantoTooltip));
            rotulo.setBackground(fundo);
            int espaco = dp(espacoTooltip);
            rotulo.setPadding(espaco * 2, espaco, espaco * 2, espaco);
            rotulo.setOnClickListener(aoTocar);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dp(8);
            linha.addView(rotulo, lp);
        }
        item.setOnClickListener(aoTocar);
        int lado = ladoItem > 0 ? ladoItem : LinearLayout.LayoutParams.WRAP_CONTENT;
        linha.addView(item, new LinearLayout.LayoutParams(lado, lado));
        LinearLayout.LayoutParams lpLinha = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpLinha.bottomMargin = dp(8);
        itens.addView(linha, lpLinha);
    }

    private void pintaBotao() {
        GradientDrawable circulo = new GradientDrawable();
        circulo.setShape(GradientDrawable.OVAL);
        circulo.setColor(corNormal);
        botao.setBackground(circulo);
    }

    private int dp(float valor) {
        return Math.round(valor * getResources().getDisplayMetrics().density);
    }
}
