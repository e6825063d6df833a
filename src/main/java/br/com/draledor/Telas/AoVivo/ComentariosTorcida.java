/*
 * Shows and sends fan messages for one transmission, using a Firebase Realtime Database reference
 * held by ComentarioTorcidaBo. The screen registers itself as a value listener in onStart and
 * removes itself in onStop. Each onDataChange rebuilds the shared cache of all comments under that
 * reference, then refreshes the on-screen list with those whose transmission matches the
 * TRANSMISSAO extra. Sending pushes a new child with the text and the current teams and scores.
 * The estaNaTelaTorcida flag in ComentarioTorcidaBo is set while the screen is shown and cleared
 * when it stops, is destroyed or is left with back.
 */
package br.com.draledor.Telas.AoVivo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import br.com.draledor.Adapters.ComentarioTorcidaAdapters;
import br.com.draledor.Model.ComentarioTorcida;
import br.com.draledor.R;
import br.com.draledor.Regras.ComentarioTorcidaBo;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;

public class ComentariosTorcida extends FormPadrao implements View.OnClickListener, ValueEventListener{

    private EditText msg_edittext;
    private ListView msgListView;
    private ComentarioTorcidaAdapters comentarioTorcidaAdapters;

    /**
     * The adapter's backing list; it is refilled in place from the shared cache, filtered by
     * idTransmissao.
     */
    private ArrayList<ComentarioTorcida> comentarioTorcidas = new ArrayList<>();
    private String idTransmissao;
    /**
     * One instance is reused for every send; its fields are filled with new values before each
     * push.
     */
    private ComentarioTorcida comentarioTorcida = new ComentarioTorcida();
    private TextView timeCasa;
    private TextView timeVisitante;
    private TextView timeCasaPlacar;
    private TextView timeVisitantePlacar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comentarios_torcida);

        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Torcida", getResources());

        Bundle bundle = getIntent().getExtras();
        ComentarioTorcidaBo.getInstance().setEstaNaTelaTorcida(true);

        // The transmission id is kept as text, the form used to filter the cache; onClick parses
        // it to an int for the stored comment.
        idTransmissao = String.valueOf(bundle.getString("TRANSMISSAO"));
        msg_edittext = (EditText) findViewById(R.id.messageEditText);
        msgListView = (ListView) findViewById(R.id.msgListView);
        timeCasa = (TextView) findViewById(R.id.textView61);
        timeVisitante = (TextView) findViewById(R.id.textView64);
        timeCasaPlacar = (TextView) findViewById(R.id.textView62);
        timeVisitantePlacar = (TextView) findViewById(R.id.textView63);

        timeVisitante.setText(bundle.getString("TIMEVISITANTE"));
        timeCasa.setText(bundle.getString("TIMECASA"));
        timeCasaPlacar.setText(bundle.getString("TIMECASAPLACAR"));
        timeVisitantePlacar.setText(bundle.getString("TIMEVISITANTEPLACAR"));

        // Send button
        ImageButton sendButton = (ImageButton) findViewById(R.id.sendMessageButton);

        // Always scroll to the newest message, stacking items from the bottom
        msgListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        msgListView.setStackFromBottom(true);

        comentarioTorcidas.clear();
        // Until the listener delivers data, the list shows whatever the shared cache already holds
        // for this transmission.
        comentarioTorcidas.addAll(ComentarioTorcidaBo.getInstance().getComentarioTorcidasPorTransmissao(idTransmissao));
        comentarioTorcidaAdapters = new ComentarioTorcidaAdapters(getApplicationContext(), comentarioTorcidas);
        msgListView.setAdapter(comentarioTorcidaAdapters);


        // Hides the keyboard and keeps it hidden when the window opens, so it appears only when
        // the user taps the field.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(msg_edittext.getWindowToken(), 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Send button sends a message and clears the EditText
        sendButton.setOnClickListener(this);
        carregaPropagandas();
    }

    @Override
    public void onClick(View view) {
        // Send messages on click
        // Clean text box
        if(msg_edittext.getText().length()>0) {

            // The saved text is the value of horaAtual(), then " - ", then what the user typed.
            comentarioTorcida.setDescricao(FuncoesBo.getInstance().horaAtual() + " - " + msg_edittext.getText().toString());
            comentarioTorcida.setTransmissao(Integer.parseInt(idTransmissao));
            comentarioTorcida.setTimeCasa(timeCasa.getText().toString());
            comentarioTorcida.setTimeCasaPlacar(timeCasaPlacar.getText().toString());
            comentarioTorcida.setTimeVisitante(timeVisitante.getText().toString());
            comentarioTorcida.setTimeVisitantePlacar(timeVisitantePlacar.getText().toString());

            msg_edittext.setText("");
            // push() creates a new unique key, and the comment is written as that child of the
            // reference.
            ComentarioTorcidaBo.getInstance().getConditionRef().child(ComentarioTorcidaBo.getInstance().getConditionRef().push().getKey()).setValue(comentarioTorcida);

            // The local list is rebuilt and the just-sent comment appended, so it shows at once.
            // The next onDataChange replaces the list with the database's contents.
            comentarioTorcidas.clear();
            comentarioTorcidas.addAll(ComentarioTorcidaBo.getInstance().getComentarioTorcidasPorTransmissao(idTransmissao));
            comentarioTorcidas.add(comentarioTorcida);
            comentarioTorcidaAdapters.notifyDataSetChanged();

        }else{
            FuncoesBo.getInstance().toastShort(this ,"Você precisa escrever algo.").show();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home button, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Log.i("PASSOU_AQUI", "onBackPressed");
        ComentarioTorcidaBo.getInstance().setEstaNaTelaTorcida(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("PASSOU_AQUI", "onStop");
        ComentarioTorcidaBo.getInstance().setEstaNaTelaTorcida(false);
        ComentarioTorcidaBo.getInstance().getConditionRef().onDisconnect();
        // Removing the listener here pairs with adding it in onStart. A stopped screen gets no
        // updates, and coming back adds exactly one listener again.
        ComentarioTorcidaBo.getInstance().getConditionRef().removeEventListener(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Log.i("PASSOU_AQUI", "onPostResume");
        // The flag is set again on resume as well as in onStart.
        ComentarioTorcidaBo.getInstance().setEstaNaTelaTorcida(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("PASSOU_AQUI", "onStart");
        ComentarioTorcidaBo.getInstance().setEstaNaTelaTorcida(true);
        ComentarioTorcidaBo.getInstance().getConditionRef().addValueEventListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("PASSOU_AQUI", "onDestroy");
        ComentarioTorcidaBo.getInstance().setEstaNaTelaTorcida(false);
        ComentarioTorcidaBo.getInstance().getConditionRef().onDisconnect();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Iterable<DataSnapshot> snapshotIterator = dataSnapshot.getChildren();
        Iterator<DataSnapshot> iterator = snapshotIterator.iterator();

        // The shared cache is cleared and refilled with every child of the reference, across all
        // transmissions. A child that cannot be converted to ComentarioTorcida is printed and
        // skipped.
        ComentarioTorcidaBo.getInstance().getComentarioTorcidas().clear();
        Log.i("PASSOU_AQUI", "onDataChange");
        while (iterator.hasNext()){
            try {
                DataSnapshot next = iterator.next();
                ComentarioTorcida comentarioTorcida = next.getValue(ComentarioTorcida.class);
                ComentarioTorcidaBo.getInstance().getComentarioTorcidas().add(comentarioTorcida);
            }catch (DatabaseException ex){
                ex.printStackTrace();
            }
        }

        // Only this transmission's comments are then put on screen.
        comentarioTorcidas.clear();
        comentarioTorcidas.addAll(ComentarioTorcidaBo.getInstance().getComentarioTorcidasPorTransmissao(idTransmissao));
        comentarioTorcidaAdapters.notifyDataSetChanged();

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Errors are only logged, and the list keeps its last contents.
        Log.i("PASSOU_AQUI", "databaseError");
    }
}
