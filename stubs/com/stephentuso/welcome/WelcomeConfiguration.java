// Stand-in for welcome-android's WelcomeConfiguration and its Builder: the pages and options of a welcome screen.
package com.stephentuso.welcome;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WelcomeConfiguration {

    int corDeFundo;
    final List<FragmentWelcomePage> paginas = new ArrayList<>();

    public static class Builder {
        private final WelcomeConfiguration configuracao = new WelcomeConfiguration();

        public Builder(Context context) {
        }

        /** Takes a colour resource id. */
        public Builder defaultBackgroundColor(int colorRes) {
            configuracao.corDeFundo = colorRes;
            return this;
        }

        public Builder page(FragmentWelcomePage page) {
            configuracao.paginas.add(page);
            return this;
        }

        /** No Skip button is ever offered. */
        public Builder canSkip(boolean canSkip) {
            return this;
        }

        /** Swiping past the last page always finishes the welcome screen. */
        public Builder swipeToDismiss(boolean swipeToDismiss) {
            return this;
        }

        public WelcomeConfiguration build() {
            return configuracao;
        }
    }
}
