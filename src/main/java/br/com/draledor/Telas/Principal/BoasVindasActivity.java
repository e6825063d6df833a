/*
 * Shows a one-page welcome screen and, once the user finishes it, reads the page's checkbox. If
 * the box is unchecked, it loads the stored configuration, sets its show-welcome flag to "N" and
 * writes it through the configuration DAO.
 */
package br.com.draledor.Telas.Principal;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;

import com.stephentuso.welcome.FragmentWelcomePage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;

public class BoasVindasActivity extends WelcomeActivity implements TelaBoasVindasFrangments.OnFragmentInteractionListener {
    /**
     * Assigned only in completeWelcomeScreen, by looking it up in the view hierarchy.
     */
    private CheckBox cbMostraTelaBoasVinda;

    @Override
    protected WelcomeConfiguration configuration() {
        // A single page on a white background that cannot be skipped but can be dismissed by
        // swiping.
        return new WelcomeConfiguration.Builder(this)
                .defaultBackgroundColor(R.color.branco)
                .page(new FragmentWelcomePage() {
                    @Override
                    protected Fragment fragment() {
                        return new TelaBoasVindasFrangments();
                    }
                })
                .canSkip(false)
                .swipeToDismiss(true)
                .build();
    }

    @Override
    protected void completeWelcomeScreen() {
        super.completeWelcomeScreen();

        // If the checkbox is not found, findViewById returns null and isChecked throws, which the
        // catch below absorbs.
        try {
            ///pega checked do checkbox
            cbMostraTelaBoasVinda = (CheckBox) findViewById(R.id.cbMostraTelaBoasVinda);

            ///recarrega configuração
            if (!cbMostraTelaBoasVinda.isChecked()) {
                // This instance is replaced at once; only the loaded configuration is saved.
                Configuracao config = new Configuracao();
                //recarrega configuração
                config = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext());
                // When nothing is loaded, nothing is written.
                if (config != null) {
                    //atualiza opção mostra tela boas vindas
                    config.setMostraTelaBoasVindas("N");

                    //grava alteração
                    DatabaseHelper.getInstace(getApplicationContext()).getConfiguracaoDao().create(config);
                }
            }
        } catch (Exception ex) {
            // Errors are only printed, so the screen still completes.
            ex.printStackTrace();
        }
    }

    /**
     * Empty; only present to satisfy the fragment's listener interface.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
