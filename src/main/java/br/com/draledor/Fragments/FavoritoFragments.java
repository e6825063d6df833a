/*
 * Lists a championship's standings and lets the user pick one club as favourite for that
 * championship. A tap builds a Favorito from the tapped row, with accents removed, and asks for
 * confirmation in a dialog. On Ok the record is saved through the database helper: it is created,
 * or the championship's existing record is overwritten. The hosting activity is then restarted so
 * it reads the new choice. The dialog field links the builder to the Trocar button, whose listener
 * needs a dialog that is only created after the listener is attached.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.draledor.Adapters.ClassificacaoAdapters;
import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Classificacao;
import br.com.draledor.Model.Favorito;
import br.com.draledor.R;
import br.com.draledor.Regras.FavoritoBo;
import br.com.draledor.Regras.FuncoesBo;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class FavoritoFragments extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Rows shown by the list and indexed by the clicked position. Only the two-argument
     * constructor sets it, so the no-argument constructor leaves it and idCampeonato null.
     */
    private ArrayList<Classificacao> classificacaos;
    private String idCampeonato;
    /**
     * Assigned just before show, so it is already set by the time the Trocar listener reads it to
     * cancel the dialog.
     */
    private AlertDialog dialog;

    public FavoritoFragments(ArrayList<Classificacao> classificacaos, String idCampeonato) {
        this.classificacaos = classificacaos;
        this.idCampeonato = idCampeonato;
    }

    public FavoritoFragments() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_form_padrao_favorito, container, false);
        ((ListView)view.findViewById(R.id.listaFavorito)).setAdapter(new ClassificacaoAdapters(getContext(), classificacaos, getResources()));
        ((ListView)view.findViewById(R.id.listaFavorito)).setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            final Favorito favorito = new Favorito();
            // The club name and team id go through accent removal. The championship is lowercased
            // first, so an id like "Brasileirao" is stored as "brasileirao".
            favorito.setClube(FuncoesBo.getInstance().removerAcentos(classificacaos.get(position).getNome()));
            favorito.setCampeonato(FuncoesBo.getInstance().removerAcentos(idCampeonato.toLowerCase()));
            favorito.setIdClube(FuncoesBo.getInstance().removerAcentos(classificacaos.get(position).getN_TeamID()));

            final JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("clube", favorito.getClube());
            jsonObject.putOpt("campeonato", favorito.getCampeonato());

            final AlertDialog.Builder builder = FuncoesBo.getInstance().Alerta(getContext());

            builder.setMessage("Você escolheu o " + favorito.getClube() + " como clube favorito")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            try {
                                // Keeps at most one favourite per championship: when one exists it
                                // is loaded and its fields overwritten, rather than a second row
                                // being created.
                                if (!FavoritoBo.getInstance().verificaSePossuiFavoritoNesseCampeonato(getContext(), idCampeonato)) {
                                    DatabaseHelper.getInstace(getContext()).getFavoritoDao().create(favorito);
                                    // Finishing the activity and starting it again with its own
                                    // intent rebuilds its screens, so they pick up the new
                                    // favourite.
                                    Intent intent = getActivity().getIntent();
                                    getActivity().finish();
                                    startActivity(intent);

                                } else {
                                    Favorito f = new Favorito();
                                    f = FavoritoBo.getInstance().carregaFavoritoDesseCampeonato(getContext(), idCampeonato);
                                    f.setClube(favorito.getClube());
                                    f.setCampeonato(idCampeonato);
                                    f.setIdClube(favorito.getIdClube());

                                    DatabaseHelper.getInstace(getContext()).getFavoritoDao().update(f);
                                    Intent intent = getActivity().getIntent();
                                    getActivity().finish();
                                    startActivity(intent);
                                }
                            } catch (SQLException e) {
                                // A failed create or update leaves the activity running and only
                                // reports the failure in a long toast.
                                e.printStackTrace();
                                FuncoesBo.getInstance().toastLong(getContext(), "Não foi possível salvar o clube favorito").show();
                            }
                        }
                    }).setNegativeButton("Trocar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    dialog.cancel();
                }
            });

            dialog = builder.create();

            if (dialog != null)
                dialog.show();

        } catch (JSONException e) {
            // Only the putOpt calls can throw here, and they run before the dialog is built, so on
            // this path no dialog is shown.
            e.printStackTrace();
        }
    }
}
