/*
 * Holds the fan comments (ComentarioTorcida) in memory, along with a flag for whether the fan
 * screen is showing, in one shared instance. It also hands out Firebase Realtime Database
 * references, with comments under the root's "comentario_torcida" child. Comments can be filtered
 * by broadcast id.
 */
package br.com.draledor.Regras;

import br.com.draledor.Model.ComentarioTorcida;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class ComentarioTorcidaBo {

    private static final ComentarioTorcidaBo ourInstance = new ComentarioTorcidaBo();
    /**
     * getComentarioTorcidas returns this same list, so callers fill and change it directly.
     */
    private ArrayList<ComentarioTorcida> comentarioTorcidas = new ArrayList<>();
    private ArrayList<ComentarioTorcida> comentarioTorcidasPorTransmissao = new ArrayList<>();
    private Boolean estaNaTelaTorcida = false;

    private ComentarioTorcidaBo() {
    }

    public static ComentarioTorcidaBo getInstance() {
        return ourInstance;
    }

    public Boolean getEstaNaTelaTorcida() {
        return estaNaTelaTorcida;
    }

    public void setEstaNaTelaTorcida(Boolean estaNaTelaTorcida) {
        this.estaNaTelaTorcida = estaNaTelaTorcida;
    }

    public DatabaseReference getConditionRef() {
            return getDatabaseReference().child("comentario_torcida");
    }

    public ArrayList<ComentarioTorcida> getComentarioTorcidas() {
        return comentarioTorcidas;
    }

    /**
     * Reuses one result list: each call clears it, so a list returned earlier changes on the next
     * call. The id must parse as an int, or NumberFormatException is thrown.
     */
    public ArrayList<ComentarioTorcida> getComentarioTorcidasPorTransmissao(String idTransmissao) {
        comentarioTorcidasPorTransmissao.clear();

        for(ComentarioTorcida comentarioTorcida: comentarioTorcidas) {
            if(comentarioTorcida.getTransmissao() == Integer.parseInt(idTransmissao)) {
                comentarioTorcidasPorTransmissao.add(comentarioTorcida);
            }
        }

        return comentarioTorcidasPorTransmissao;
    }

    public DatabaseReference getDatabaseReference() {
        // The root reference of the default FirebaseDatabase instance.
        return FirebaseDatabase.getInstance().getReference();
    }
}
