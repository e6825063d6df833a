// Stand-in for welcome-android's WelcomeActivity: shows the configured pages' fragments in a
// ViewPager with a "Concluir" button; finishing calls completeWelcomeScreen(), Back cancels.
package com.stephentuso.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class WelcomeActivity extends AppCompatActivity {

    protected abstract WelcomeConfiguration configuration();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WelcomeConfiguration configuracao = configuration();

        ViewPager paginador = new ViewPager(this);
        // The same id each time, so the page fragments restored after a re-creation find their pager.
        paginador.setId(1);
        paginador.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int posicao) {
                // The blank page after the last one is only there to be swiped onto.
                return posicao < configuracao.paginas.size() ? configuracao.paginas.get(posicao).fragment() : new Fragment();
            }

            @Override
            public int getCount() {
                return configuracao.paginas.size() + 1;
            }
        });
        paginador.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int posicao) {
                if (posicao == configuracao.paginas.size()) {
                    completeWelcomeScreen();
                }
            }
        });

        Button concluir = new Button(this);
        concluir.setText("Concluir");
        concluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeWelcomeScreen();
            }
        });

        LinearLayout tela = new LinearLayout(this);
        tela.setOrientation(LinearLayout.VERTICAL);
        tela.setBackgroundColor(ContextCompat.getColor(this, configuracao.corDeFundo));
        tela.addView(paginador, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        tela.addView(concluir, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(tela);
    }

    protected void completeWelcomeScreen() {
        finish();
    }
}
