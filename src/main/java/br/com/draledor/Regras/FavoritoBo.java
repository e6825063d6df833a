/*
 * Answers favourite-team questions for one championship. It loads every stored Favorito row and
 * compares each row's campeonato with the given id. Both methods read the whole table on each call
 * and let SQLException reach the caller.
 */
package br.com.draledor.Regras;

import android.content.Context;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Favorito;

import java.sql.SQLException;
import java.util.ArrayList;

public class FavoritoBo {
    private static FavoritoBo ourInstance = new FavoritoBo();

    public static FavoritoBo getInstance() {
        return ourInstance;
    }

    private FavoritoBo() {
    }

    public Boolean verificaSePossuiFavoritoNesseCampeonato(Context context, String idCampeonato) throws SQLException {
        ArrayList<Favorito> favoritos = new ArrayList<>();
        Boolean possuiFavorito = false;
        favoritos = (ArrayList<Favorito>) DatabaseHelper.getInstace(context.getApplicationContext()).getFavoritoDao().queryForAll();
        for (Favorito favorito : favoritos) {
            // The loop stops at the first match, and the comparison is the case-sensitive
            // String.equals on the stored campeonato.
            if (favorito.getCampeonato().equals(idCampeonato)) {
                possuiFavorito = true;
                break;
            }
        }

        return possuiFavorito;
    }

    public Favorito carregaFavoritoDesseCampeonato(Context context, String idCampeonato) throws SQLException {
        ArrayList<Favorito> favoritos = new ArrayList<>();
        Favorito favorito = new Favorito();
        favoritos = (ArrayList<Favorito>) DatabaseHelper.getInstace(context.getApplicationContext()).getFavoritoDao().queryForAll();
        for (Favorito fav : favoritos) {
            // There is no break, so the last matching row in query order wins; with no match, the
            // empty Favorito built above is returned rather than null.
            if (fav.getCampeonato().equals(idCampeonato)) {
                favorito = fav;
            }
        }

        return favorito;
    }
}
