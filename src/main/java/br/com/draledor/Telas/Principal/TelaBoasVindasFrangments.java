package br.com.draledor.Telas.Principal;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.draledor.R;

/**
 * The welcome page shown by BoasVindasActivity. Its checkbox, checked by default, is read by the
 * activity when the welcome screen completes.
 */
public class TelaBoasVindasFrangments extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tela_boas_vindas, container, false);
    }
}
