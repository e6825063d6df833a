// Stand-in for welcome-android's WelcomeConfiguration and its Builder: the pages and options of a welcome screen.
package com.stephentuso.welcome;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WelcomeConfiguration {

    final int corDeFundo;
    final List<FragmentWelcomePage> paginas;
    final boolean deslizarParaConcluir;

    private WelcomeConfiguration(Builder builder) {
        corDeFundo = builder.corDeFundo;
        paginas = builder.paginas;
        deslizarParaConcluir = builder.deslizarParaConcluir;
    }

    public static class Builder {
        private int corDeFundo = android.R.color.white;
        private final List<FragmentWelcomePage> paginas = new ArrayList<>();
        private boolean deslizarParaConcluir;

        public Builder(Context context) {
        }

        /** Takes a colour resource id. */
        public Builder defaultBackgroundColor(int colorRes) {
            corDeFundo = colorRes;
            return this;
        }

        public Builder page(FragmentWelcomePage page) {
            paginas.add(page);
            return this;
        }

        /** No Skip button is ever offered. */
        public Builder canSkip(boolean canSkip) {
            return this;
        }

        /** When set, swiping past the last page finishes the welcome screen. */
        public Builder swipeToDismiss(boolean swipeToDismiss) {
            deslizarParaConcluir = swipeToDismiss;
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}
