/*
 * Shows the broadcast matches for one day, fetched in the background, and lets the user filter
 * them by country with a spinner or by text search, and move between days. onCreate wires the
 * views and starts GetMaisJogosAoVivo. Its background step replaces transmissaos with the parsed
 * list for dataMaisJogos, and its UI step copies that into tempTransmissaos, the list the adapter
 * shows. It then builds the country spinner if listaPais is empty and reapplies the spinner filter
 * and any search query. Day changes clear listaPais and start a new task instance. Tapping a row
 * opens the play-by-play screen unless the match has not started.
 */
package br.com.draledor.Telas.AoVivo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.draledor.Adapters.TransmissoaAdapters;
import br.com.draledor.Model.Transmissao;
import br.com.draledor.R;
import br.com.draledor.Regras.FuncoesBo;
import br.com.draledor.Regras.TransmissaoBo;
import br.com.draledor.Telas.FormPadrao.FormPadrao;
import br.com.draledor.Telas.LanceLance.PrincipalLanceLance;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MaisJogosAoVivo extends FormPadrao implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    private ListView listaTransmissao;
    private TransmissoaAdapters transmissoaAdapters;
    /**
     * Full list for the current day, replaced on each load from the background thread; it is never
     * bound to the adapter, only copied or filtered into tempTransmissaos.
     */
    private ArrayList < Transmissao > transmissaos = new ArrayList < > ();
    /**
     * The adapter was built on this exact object, so every filter clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList < Transmissao > tempTransmissaos = new ArrayList < > ();
    private ArrayList < String > campeonatos;
    /**
     * Day sent to the fetch in yyyy-MM-dd form; the arrows and the date picker overwrite it before
     * each reload.
     */
    private String dataMaisJogos = FuncoesBo.getInstance().diaAtualComTracos();
    /**
     * An AsyncTask instance can be executed only once, so every reload below assigns a fresh
     * instance before calling execute.
     */
    private GetMaisJogosAoVivo getMaisJogosAoVivo = new GetMaisJogosAoVivo();
    private TextView qtdJogosAoVivo;
    private ProgressDialog progressDialog;
    private Button btData, btDataAnterior, btDataProximo;
    private Spinner spinnerPais;
    /**
     * Spinner entries; when it is empty, onPostExecute rebuilds it from the fetched data, so
     * clearing it is what forces a new country list.
     */
    private List < String > listaPais = new ArrayList < > ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mais_jogos_ao_vivo);
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Mais jogos", getResources());
        transmissoaAdapters = new TransmissoaAdapters(getApplicationContext(), tempTransmissaos, getResources());
        listaTransmissao = (ListView) findViewById(R.id.listaTransmissao);
        listaTransmissao.setAdapter(transmissoaAdapters);
        listaTransmissao.setOnItemClickListener(this);
        btData = (Button) findViewById(R.id.btData);
        spinnerPais = (Spinner) findViewById(R.id.spinnerPais);
        qtdJogosAoVivo = (TextView) findViewById(R.id.qtdJogosAoVivo);
        btDataAnterior = (Button) findViewById(R.id.btDataAnterior);
        btDataProximo = (Button) findViewById(R.id.btDataProximo);
        // The arrow handlers parse this text back with the pattern dd/MM/yyyy, so the button text
        // must keep that pattern or the arrows only print a ParseException.
        btData.setText(FuncoesBo.getInstance().DiaAtual());
        btData.setOnClickListener(this);
        btDataAnterior.setOnClickListener(this);
        btDataProximo.setOnClickListener(this);
        btDataProximo.setText(">>");
        btDataAnterior.setText("<<");
        carregaPropagandas();
        getMaisJogosAoVivo.execute();
        // The listener is attached after the load starts; the spinner has no adapter until
        // onPostExecute sets one.
        spinnerPais.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btDataAnterior:
                // Cleared before the day changes so the next onPostExecute builds the country list
                // for the new day instead of keeping the old one.
                listaPais.clear();
                anteriorDia(btData.getText().toString());
                break;
            case R.id.btData:
                // The managed-dialog call reaches onCreateDialog with id 999 the first time; later
                // calls reuse the dialog the activity kept.
                showDialog(999);
                break;
            case R.id.btDataProximo:
                listaPais.clear();
                proximaDia(btData.getText().toString());
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView < ? > parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // position indexes tempTransmissaos, the filtered list on screen, not the full
        // transmissaos.
        bundle.putInt("idJogo", tempTransmissaos.get(position).getId());
        bundle.putString("campeonato", tempTransmissaos.get(position).getNomeCapeonado());
        bundle.putInt("mandante", tempTransmissaos.get(position).getTimeCasa().getId());
        bundle.putInt("visitante", tempTransmissaos.get(position).getVisitante().getId());
        bundle.putString("nomeMandante", tempTransmissaos.get(position).getTimeCasa().getNome());
        bundle.putString("nomeVisitante", tempTransmissaos.get(position).getVisitante().getNome());
        bundle.putString("placarMandante", tempTransmissaos.get(position).getTimeCasa().getPlacar());
        bundle.putString("placarVisitante", tempTransmissaos.get(position).getVisitante().getPlacar());
        // Any of these three status texts counts as not started: only a toast is shown and no
        // screen opens.
        if (tempTransmissaos.get(position).getStatus().equals("Partida não iniciada") || tempTransmissaos.get(position).getStatus().equals("Não Iniciada") || tempTransmissaos.get(position).getStatus().equals("criada")) {
            FuncoesBo.getInstance().toastShort(getApplicationContext(), "Partida não iniciada").show();
        } else startActivity(new Intent(getApplicationContext(), PrincipalLanceLance.class).putExtras(bundle));
    }

    @Override
    public void onItemSelected(AdapterView < ? > parent, View view, int position, long id) {
        // The shown list is emptied first, so an IndexOutOfBoundsException caught below leaves it
        // empty.
        tempTransmissaos.clear();
        try {
            if (listaPais != null) {
                if (listaPais.size() > position && listaPais.get(position).equals("01 - Todos")) {
                    tempTransmissaos.addAll(transmissaos);
                    transmissoaAdapters.notifyDataSetChanged();
                    qtdJogosAoVivo.setText(tempTransmissaos.size() + " jogos serão transmitidos hoje !!!");
                } else {
                    for (Transmissao t: transmissaos) {
                        if (t.getPais().equals(listaPais.get(position))) {
                            tempTransmissaos.add(t);
                        }
                    }
                    transmissoaAdapters.notifyDataSetChanged();
                    qtdJogosAoVivo.setText(tempTransmissaos.size() + " jogos serão transmitidos hoje !!!");
                }

            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNothingSelected(AdapterView < ? > parent) {
    }

    /**
     * Loads the day's matches: onPreExecute and onPostExecute run on the UI thread around
     * doInBackground, which does the network and parsing work.
     */
    public class GetMaisJogosAoVivo extends AsyncTask < Void, String, Void > {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = FuncoesBo.getInstance().showLoadingDialog(MaisJogosAoVivo.this);
            // Cancel stops the task and leaves the screen rather than showing an empty list.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    GetMaisJogosAoVivo.this.cancel(true);
                    onBackPressed();
                    finish();
                }
            });
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void...params) {
            // Reassigned off the UI thread; the screen keeps showing the old tempTransmissaos
            // until onPostExecute copies the new list over.
            transmissaos = new ArrayList < > ();
            try {
                JSONArray jsonArray = TransmissaoBo.getInstance().getJsonMuitoMaisJogos(dataMaisJogos);
                if (jsonArray != null) {
                    // A null response or a parse error leaves an empty list, so onPostExecute
                    // shows the error dialog.
                    transmissaos = TransmissaoBo.getInstance().getMuitoMaisTransmissoes(jsonArray);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // Refills the adapter's own list object so notifyDataSetChanged sees the new
                // items.
                tempTransmissaos.clear();
                tempTransmissaos.addAll(transmissaos);
                if (tempTransmissaos != null && tempTransmissaos.size() > 0) {
                    transmissoaAdapters.notifyDataSetChanged();
                    // The country list is built only when empty, so a menu refresh of the same day
                    // keeps the spinner and its selection.
                    if (transmissaos != null && transmissaos.size() > 0 && (listaPais == null || listaPais.size() <= 0)) {
                        // Country names come only from the key set of the last element's
                        // getMyMap().
                        for (String s: transmissaos.get(transmissaos.size() - 1).getMyMap().keySet()) {
                            listaPais.add(s);
                        }
                        listaPais.add("01 - Todos");
                        Collections.sort(listaPais, new Comparator < String > () {
                            public int compare(String p1, String p2) {
                                return p1.compareTo(p2);
                            }
                        });
                        ArrayAdapter < String > arrayAdapter = new ArrayAdapter < String > (MaisJogosAoVivo.this, android.R.layout.simple_spinner_dropdown_item, listaPais);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
                        // With a new adapter the spinner's selected position becomes 0, the
                        // catch-all entry, which the direct call below then applies.
                        spinnerPais.setAdapter(arrayAdapter);
                    }
                    qtdJogosAoVivo.setText(tempTransmissaos.size() + " jogos serão transmitidos hoje !!!");
                } else {
                    // Dismissed here and again inside erro; the isShowing check keeps the second
                    // path harmless.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    erro();
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Reapplies the current spinner choice at once, without waiting for the spinner to
                // fire its own selection event.
                onItemSelected(null, null, spinnerPais.getSelectedItemPosition(), 1);
                // searchView comes from FormPadrao; a pending query re-filters from the full list,
                // replacing the country filter just applied.
                if (searchView != null && searchView.getQuery().length() > 0) {
                    onQueryTextChange(searchView.getQuery().toString());
                    onQueryTextSubmit(searchView.getQuery().toString());
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports a failed load; OK leaves the screen, and BadTokenException is caught for when the
     * activity window is already gone.
     */
    private void erro() {
        try {
            progressDialog.dismiss();
            AlertDialog.Builder builder = FuncoesBo.getInstance().Alerta(MaisJogosAoVivo.this);
            builder.setMessage("Não foi possível carregar os dados. Tente novamente").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        onBackPressed();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            });
            AlertDialog alertDialog = builder.create();
            if (alertDialog != null) {
                alertDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            Log.i("ERRO", e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed may throw IllegalStateException after state is saved; the catch
            // then skips finish.
            super.onBackPressed();
            finish();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reloads the same dataMaisJogos without clearing listaPais, so the spinner is not
        // rebuilt.
        if (item.getItemId() == R.id.btAtualizarCampeonatos) {
            getMaisJogosAoVivo = new GetMaisJogosAoVivo();
            getMaisJogosAoVivo.execute();
        } else if (item.getItemId() == R.id.btCompatilhar) {
            compartilhar();
        } else {
            // Any other item, such as the action bar home button, leaves the screen.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search box set up by FormPadrao's carregaPesquisa is what later calls
        // onQueryTextSubmit.
        carregaPesquisa(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.i("PASSOU_AQUI", "onQueryTextSubmit");
        // Searches the full list, ignoring the country filter; matching is a lower-case,
        // accent-stripped substring test on championship, home and away names, so an empty query
        // matches every match.
        tempTransmissaos.clear();
        for (Transmissao t: transmissaos) {
            if (FuncoesBo.getInstance().removerAcentos(t.getNomeCapeonado().toLowerCase()).contains(FuncoesBo.getInstance().removerAcentos(query.toLowerCase())) ||
                    FuncoesBo.getInstance().removerAcentos(t.getTimeCasa().getNome().toLowerCase()).contains(FuncoesBo.getInstance().removerAcentos(query.toLowerCase())) ||
                    FuncoesBo.getInstance().removerAcentos(t.getVisitante().getNome().toLowerCase()).contains(FuncoesBo.getInstance().removerAcentos(query.toLowerCase()))) {
                tempTransmissaos.add(t);
            }
            transmissoaAdapters.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does nothing; the list is filtered only when the query is submitted.
        return false;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        DatePickerDialog dialog = null;
        // 999 matches the id used in onClick; any other id returns null.
        if (id == 999) {
            // The picker always opens on the device's current date, not on the day shown on
            // btData.
            GregorianCalendar calendar = new GregorianCalendar();
            int dia = calendar.get(GregorianCalendar.DAY_OF_MONTH);
            int mes = calendar.get(GregorianCalendar.MONTH);
            int ano = calendar.get(GregorianCalendar.YEAR);
            dialog = new DatePickerDialog(this, myDateListener, ano, mes, dia);
        }
        return dialog;
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0,
            int arg1, int arg2, int arg3) {
            // Loads the chosen day as a day change does, with the country list rebuilt.
            Date date = new GregorianCalendar(arg1, arg2, arg3).getTime();
            // The same day is written twice: dd/MM/yyyy for the button, which the arrows parse,
            // and yyyy-MM-dd for the request.
            btData.setText(new SimpleDateFormat("dd/MM/yyyy").format(date));
            dataMaisJogos = new SimpleDateFormat("yyyy-MM-dd").format(date);
            listaPais.clear();
            getMaisJogosAoVivo = new MaisJogosAoVivo.GetMaisJogosAoVivo();
            getMaisJogosAoVivo.execute();
        }
    };

    /**
     * Reads the shown day from btData, steps it forward one day and reloads. Calendar carries the
     * overflow, so the last day of a month becomes day 1 of the next and the year advances after
     * the last day of December. onClick clears listaPais before calling this.
     */
    private void proximaDia(String data) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date();
            date = simpleDateFormat.parse(data);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            btData.setText(simpleDateFormat.format(calendar.getTime()));
            dataMaisJogos = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            getMaisJogosAoVivo = new MaisJogosAoVivo.GetMaisJogosAoVivo();
            getMaisJogosAoVivo.execute();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of proximaDia one day back; day 1 becomes the last day of the previous month,
     * whatever its length.
     */
    private void anteriorDia(String data) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date();
            date = simpleDateFormat.parse(data);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            btData.setText(simpleDateFormat.format(calendar.getTime()));
            dataMaisJogos = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            getMaisJogosAoVivo = new MaisJogosAoVivo.GetMaisJogosAoVivo();
            getMaisJogosAoVivo.execute();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
