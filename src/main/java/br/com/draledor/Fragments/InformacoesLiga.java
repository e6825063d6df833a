/*
 * Renders a league information screen from data handed to the constructor: two single clubs
 * (maiorCampeao and atualCampeao), a Facts object of eight text values, and two club lists of one
 * to four entries. Each club logo is requested from an image server by club id and sized in pixels
 * from a density string. onCreateView fills all of this at once and hides any row, or whole card,
 * whose data is missing. Two toggle buttons start AsyncTasks that fetch JSON through
 * ClassificacaoBo, parse it into lists off the UI thread and bind those lists to ListViews. The
 * tasks and button listeners share the view fields bound at the end of onCreateView, so they
 * depend on that method having run. setListViewHeightBasedOnItems then stretches each list to the
 * height of all its rows.
 */
package br.com.draledor.Fragments;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import br.com.draledor.Adapters.AdaptersMelhoresCampeonatos;
import br.com.draledor.Adapters.FichaJogoAdapters;
import br.com.draledor.Model.Clube;
import br.com.draledor.Model.DistribuicaoApp;
import br.com.draledor.Model.Estatisticas;
import br.com.draledor.Model.Facts;
import br.com.draledor.Model.Mensagem;
import br.com.draledor.Model.Round;
import br.com.draledor.Model.ServidoresEnderecos;
import br.com.draledor.R;
import br.com.draledor.Regras.ClassificacaoBo;
import br.com.draledor.Regras.FuncoesBo;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InformacoesLiga extends Fragment {

    /**
     * Starts as an empty Facts, so an instance built with the empty constructor still has a
     * non-null object here. The nine-argument constructor may store null instead, in which case
     * onCreateView skips the whole facts section.
     */
    private Facts facts = new Facts();
    /**
     * Round whose getRound() string SelecaoDaSemana sends as is and also parses as an integer for
     * its fallback request. It stays null when the empty constructor is used.
     */
    private Round rodadaAtual;
    /**
     * Drawn in the cvDivisaoAnterior card only when it holds one to four clubs; any other size
     * hides that card. It starts as an empty list, so the size checks see zero rather than null
     * unless a caller passes null.
     */
    private ArrayList<Clube> clubesDivisaoAnterior = new ArrayList<>();
    /**
     * Same rules as clubesDivisaoAnterior, drawn in the cvDivisaoSuperior card with its own four
     * logo and name slots.
     */
    private ArrayList<Clube> clubesDivisaoSuperior = new ArrayList<>();
    /**
     * Default Clube so that getNome() can be read in onCreateView. An empty name hides the three
     * views for this club instead of showing a blank entry.
     */
    private Clube maiorCampeao = new Clube();
    /**
     * Its id always goes into an image request in onCreateView, and only its name decides whether
     * txtNomeAtualCampeao is shown.
     */
    private Clube atualCampeao = new Clube();
    /**
     * Resources supplied by the caller rather than read from the fragment. They feed every density
     * lookup and both list adapters, while the background tasks call the fragment's own
     * getResources().
     */
    private Resources resources;
    /**
     * These view fields are assigned near the end of onCreateView and read later by the click
     * listeners and the AsyncTask callbacks, so neither task may run before onCreateView has
     * returned.
     */
    private CardView cVtimeDaSemana, cVmelhoresCampeonato;
    private ToggleButton btSelecaoDaRodadaAtual, btMelhoresCampeonato;
    private ListView lvTimeDaSemana, lvMelhoresCampeonato;
    private ProgressBar pbSelecaoDaSemana, pbMelhoresCampeonato;
    /**
     * Identifier passed unchanged to both ClassificacaoBo JSON requests. It is null when the empty
     * constructor is used.
     */
    private String idCampeonato;
    /**
     * Only passed through to the two ClassificacaoBo requests; this class never reads it itself.
     */
    private DistribuicaoApp distribuicaoApp;

    /**
     * The framework recreates fragments through a public no-argument constructor. An instance made
     * this way keeps the field defaults above, which leaves resources, rodadaAtual, idCampeonato
     * and distribuicaoApp null.
     */
    public InformacoesLiga() {

    }

    /**
     * Lint flags fragments with non-default constructors because the framework rebuilds a fragment
     * through the empty constructor, so values stored here are not carried over on recreation. The
     * annotation silences that check. Each argument is kept by reference, so later changes the
     * caller makes to the two lists or to the Clube objects are visible here.
     */
    @SuppressLint("ValidFragment")
    public InformacoesLiga(Facts facts, ArrayList<Clube> clubesDivisaoAnterior, ArrayList<Clube> clubesDivisaoSuperior
            , Clube maiorCampeao, Clube atualCampeao, Resources resources, String idCampeonato, Round rodadaAtual,
                           DistribuicaoApp distribuicaoApp) {

        this.facts = facts;
        this.clubesDivisaoAnterior = clubesDivisaoAnterior;
        this.clubesDivisaoSuperior = clubesDivisaoSuperior;
        this.maiorCampeao = maiorCampeao;
        this.atualCampeao = atualCampeao;
        this.resources = resources;
        this.rodadaAtual = rodadaAtual;
        this.idCampeonato = idCampeonato;
        this.distribuicaoApp = distribuicaoApp;
    }

    /**
     * Loads the list for the round in rodadaAtual and, when that round has no data, for the round
     * before it, then binds the result to lvTimeDaSemana. The click listener creates a new
     * instance for each run, because an AsyncTask object can execute only once.
     */
    private class SelecaoDaSemana extends AsyncTask<Void, Void, Void> {

        /**
         * Written on the worker thread in doInBackground and read on the UI thread in
         * onPostExecute. It keeps its empty initial value when nothing could be loaded, and
         * onPostExecute treats that as unavailable data.
         */
        private ArrayList<Mensagem> timeDaSemana = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the card and its spinner appear as
            // soon as the toggle is checked. onCreateView leaves cVtimeDaSemana hidden until this
            // point.
            cVtimeDaSemana.setVisibility(View.VISIBLE);
            pbSelecaoDaSemana.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // First request uses the current round string as given. Either a Java null or the
                // literal text "null" from ClassificacaoBo counts as no data for that round and
                // sends control to the fallback.
                String retorno = ClassificacaoBo.getInstance().jsonTimeDaSemana(idCampeonato, getResources(),
                        getContext(), rodadaAtual.getRound(), distribuicaoApp);
                if (retorno != null && !retorno.equals("null")) {
                    // JSON parsing happens here on the worker thread. A malformed body throws
                    // JSONException, which the handlers below catch, so the list stays empty.
                    JSONObject jsonTimeDaSemana = new JSONObject(retorno);
                    timeDaSemana = ClassificacaoBo.getInstance().getTimeDaSemana(jsonTimeDaSemana);
                }else {
                    // Fallback round: the string is parsed, reduced by one and turned back into
                    // text, so "12" becomes "11" and "1" becomes "0". A round that is not a plain
                    // integer throws NumberFormatException, a RuntimeException caught below, and
                    // no second request is made.
                    String rodadaAnterior = String.valueOf(Integer.parseInt(rodadaAtual.getRound())-1);
                    String retorno2 = ClassificacaoBo.getInstance().jsonTimeDaSemana(idCampeonato, getResources(),
                            getContext(), rodadaAnterior, distribuicaoApp);

                    // Same test as for the first reply. If the earlier round has no data either,
                    // timeDaSemana keeps its empty initial value and onPostExecute shows the
                    // unavailable-data toast.
                    if (retorno2 != null && !retorno2.equals("null")) {
                        JSONObject jsonTimeDaSemana = new JSONObject(retorno2);
                        timeDaSemana = ClassificacaoBo.getInstance().getTimeDaSemana(jsonTimeDaSemana);
                    }
                }

            } catch (JSONException e) {
                // Each of the four handlers only prints the stack trace, so a failure surfaces as
                // the toast in onPostExecute rather than as a crash. The RuntimeException branch
                // also catches getResources() failing when the fragment was detached while this
                // ran.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SQLException e) {
                e.printStackTrace();
            } catch (RuntimeException e){
                e.printStackTrace();
            }
            // Nothing is returned; the outcome travels to onPostExecute through the timeDaSemana
            // field.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null context means the fragment was detached while the task ran. Returning here
            // means no adapter or toast is built without a context and no views are touched.
            if (getContext() == null) {
                return;
            }
            // INVISIBLE keeps the spinner's space in the card while the list is shown. The failure
            // branch uses GONE instead, together with hiding the card.
            pbSelecaoDaSemana.setVisibility(View.INVISIBLE);
            if (timeDaSemana != null && timeDaSemana.size() > 0) {
                // The adapter receives the constructor-supplied resources and the fixed string
                // "informacoesLiga" as its last argument. Setting a new adapter replaces whatever
                // an earlier run bound, so repeated toggles do not stack rows.
                lvTimeDaSemana.setAdapter(new FichaJogoAdapters(getContext(), timeDaSemana, resources,
                        "informacoesLiga"));

                // Must follow setAdapter, because the height is computed from the rows of the
                // adapter just set. The list is given the height of all its rows, each measured at
                // most 300 dp wide.
                setListViewHeightBasedOnItems(lvTimeDaSemana);
            } else {
                // Reached for an empty or null list from any cause: no data for either round, a
                // parse or I/O error, or a round string that is not an integer.
                FuncoesBo.getInstance().toastLong(getContext(), getContext().
                        getString(R.string.dados_indisponiveis)).show();
                // Unchecking returns the toggle to its off label, so the next tap starts a fresh
                // task. setChecked does not call the click listener, so the card is hidden by the
                // next line, not through onClick.
                btSelecaoDaRodadaAtual.setChecked(false);
                cVtimeDaSemana.setVisibility(View.GONE);
                pbSelecaoDaSemana.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same flow as SelecaoDaSemana for the championship statistics list, but with one request and
     * no fallback. The parsed Estatisticas list is bound to lvMelhoresCampeonato through
     * AdaptersMelhoresCampeonatos.
     */
    private class MelhoresJogadores extends AsyncTask<Void, Void, Void> {

        /**
         * Filled on the worker thread. It stays empty after a null or "null" reply or after any
         * caught exception, and onPostExecute then reports the data as unavailable.
         */
        private ArrayList<Estatisticas> melhoresCampeonatos = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the card and its spinner on the UI thread before any network work;
            // onCreateView left the card hidden.
            cVmelhoresCampeonato.setVisibility(View.VISIBLE);
            pbMelhoresCampeonato.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A single request for the whole championship, with no round argument. Unlike the
                // other task, a null or literal "null" reply simply leaves the list empty, with no
                // retry.
                String retorno = ClassificacaoBo.getInstance().jsonMelhoresCampeonato(idCampeonato, getResources()
                        , getContext(), distribuicaoApp);
                if (retorno != null && !retorno.equals("null")) {
                    // Parsing stays on the worker thread. A malformed body ends in the
                    // JSONException handler below with the list still empty.
                    JSONObject jsonTimeDaSemana = new JSONObject(retorno);
                    melhoresCampeonatos = ClassificacaoBo.getInstance().getMelhoresCampeonato(jsonTimeDaSemana);
                }
            } catch (JSONException e) {
                // Each failure, a detached fragment's resources included, is logged, and the task
                // ends with the list still empty.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SQLException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // The result reaches onPostExecute on the UI thread through the melhoresCampeonatos
            // field, not through this return value.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A detached fragment has no context, so all view work is skipped and the toggle keeps
            // whatever state it has.
            if (getContext() == null) {
                return;
            }
            // The spinner stays in the layout but is not drawn while the list is shown; on failure
            // it is removed with GONE along with the card.
            pbMelhoresCampeonato.setVisibility(View.INVISIBLE);
            if (melhoresCampeonatos != null && melhoresCampeonatos.size() > 0) {
                // Binding and then sizing must stay in this order, since the height helper reads
                // the adapter set here. A new adapter replaces the one from any earlier run.
                lvMelhoresCampeonato.setAdapter(new AdaptersMelhoresCampeonatos(getContext(), melhoresCampeonatos,
                        resources));

                setListViewHeightBasedOnItems(lvMelhoresCampeonato);
            } else {
                // Shown for any empty or null result. The toggle is then unchecked and the card
                // and spinner hidden, which returns this section to its collapsed state.
                FuncoesBo.getInstance().toastLong(getContext(), getContext().
                        getString(R.string.dados_indisponiveis)).show();
                btMelhoresCampeonato.setChecked(false);
                cVmelhoresCampeonato.setVisibility(View.GONE);
                pbMelhoresCampeonato.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the layout and fills the sections in a fixed order: the two single clubs, the
     * facts, the two club lists, then the two toggle buttons with their on-demand cards. Only the
     * logo images and the two tasks depend on outside data at run time; everything else comes from
     * the constructor fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // Passing the container still gives the root layout params from that parent.
        View view = inflater.inflate(R.layout.fragment_informacoes_liga, container, false);

        // getNome() must not be null here. An empty name hides this club's name, its heading text
        // and its logo.
        if (!maiorCampeao.getNome().isEmpty()) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgMaiorCampeao)).requestLayout();

            // getDensidade returns the display density as a string, and only these six exact
            // strings are matched. Each sets the logo's width and height to the same pixel count,
            // for example "2" gives a 75 by 75 px image. Any other string leaves the size from the
            // layout file. The LayoutParams object is changed in place, and the freshly inflated
            // view has not been laid out yet, so its first layout uses the new size.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgMaiorCampeao)).getLayoutParams().width = 150;
            }

            // The image address is the server prefix, then the club id, then ".png". A club id of
            // 42 therefore requests SERVIDOR_IMAGENS__SS followed by "42.png", and the loader
            // returned by imageDownloadPadrao puts the result into the ImageView.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + maiorCampeao.getId() + ".png",
                    ((ImageView) view.findViewById(R.id.imgMaiorCampeao)));
            ((TextView) view.findViewById(R.id.txtNomeTimeMaisTitulos)).setText(maiorCampeao.getNome());


        } else {
            (view.findViewById(R.id.txtNomeTimeMaisTitulos)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtMaisTitulos)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgMaiorCampeao)).setVisibility(View.GONE);
        }

        //Logica para definir a densidade e fazer com que a imagem tenha o exato tamanho definido abaixo

        //Mudanças para ficar da exata forma em qualquer densidade
        ((ImageView) view.findViewById(R.id.imgAtualCampeao)).requestLayout();

        // Same six-entry density table as the other logo. Unlike the maiorCampeao block, this runs
        // with no check on the club's name, so the atualCampeao logo is sized whenever the density
        // string matches.
        if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().height = 28;
            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().width = 28;

        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().height = 38;
            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().width = 38;
        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().height = 56;
            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().width = 56;

        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().height = 75;
            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().width = 75;

        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().height = 112;
            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().width = 112;

        } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().height = 150;
            (view.findViewById(R.id.imgAtualCampeao)).getLayoutParams().width = 150;
        }

        // The image request is made before the name check below. It therefore uses atualCampeao's
        // id even when the name turns out to be empty.
        FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + atualCampeao.getId() + ".png",
                (ImageView) view.findViewById(R.id.imgAtualCampeao));
        // Only the name view is hidden when the name is empty; the logo above stays visible.
        if (atualCampeao != null && atualCampeao.getNome().length() > 0) {
            ((TextView) view.findViewById(R.id.txtNomeAtualCampeao)).setText(atualCampeao.getNome());
        } else {
            (view.findViewById(R.id.txtNomeAtualCampeao)).setVisibility(View.GONE);
        }


        // When facts is null this whole block is skipped and every fact row keeps its layout
        // state. Inside, each of the eight values is a string that is shown when non-null and
        // non-empty. Otherwise both the value view and its label are set to GONE, so a label never
        // appears without its value.
        if (facts != null) {
            // An empty string is treated the same as null, so a reply with "" hides the row rather
            // than showing an empty value.
            if (facts.getDivision_level() != null && facts.getDivision_level().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorDivisao)).setText(facts.getDivision_level());
            } else {
                (view.findViewById(R.id.txtValorDivisao)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtDivisao)).setVisibility(View.GONE);
            }

            // Counts arrive as strings and are shown unchanged; nothing here parses or formats
            // them, so "38" is displayed exactly as "38".
            if (facts.getNumber_of_rounds() != null && facts.getNumber_of_rounds().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorNumeroRodadas)).setText(facts.getNumber_of_rounds());
            } else {
                (view.findViewById(R.id.txtValorNumeroRodadas)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtNumeroRodadas)).setVisibility(View.GONE);
            }

            // The average is displayed exactly as supplied, so whatever decimal form the data
            // uses, such as "2.5", appears as is.
            if (facts.getAverage_goals() != null && facts.getAverage_goals().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorMediaDeGols)).setText(facts.getAverage_goals());
            } else {
                (view.findViewById(R.id.txtValorMediaDeGols)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtMediaDeGols)).setVisibility(View.GONE);
            }

            // Each value has its own label view, and the pair is hidden together so the table
            // keeps no orphan headings.
            if (facts.getHome_team_wins() != null && facts.getHome_team_wins().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorVitoriasEquipeCasa)).setText(facts.getHome_team_wins());
            } else {
                (view.findViewById(R.id.txtValorVitoriasEquipeCasa)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtVitoriaEquipeCasa)).setVisibility(View.GONE);
            }

            // Same show-or-hide rule; the draw value and its label are independent of the win rows
            // around them.
            if (facts.getDraws() != null && facts.getDraws().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorEmpates)).setText(facts.getDraws());
            } else {
                (view.findViewById(R.id.txtValorEmpates)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtEmpates)).setVisibility(View.GONE);
            }

            // The label id here is txtVitoriasEquipaVisitante, spelled differently from its value
            // view id; both ids must match the layout file for the pair to hide.
            if (facts.getAway_team_wins() != null && facts.getAway_team_wins().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorVitoriasEquipeVisitante)).setText(facts.getAway_team_wins());
            } else {
                (view.findViewById(R.id.txtValorVitoriasEquipeVisitante)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtVitoriasEquipaVisitante)).setVisibility(View.GONE);
            }

            // Same rule for the yellow card value and its label.
            if (facts.getYellow_cards() != null && facts.getYellow_cards().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorCartaoAmarelo)).setText(facts.getYellow_cards());
            } else {
                (view.findViewById(R.id.txtValorCartaoAmarelo)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtCartaoAmarelo)).setVisibility(View.GONE);
            }

            // Last fact row; like the others, it is only reached when facts itself is non-null.
            if (facts.getRed_cards() != null && facts.getRed_cards().length() > 0) {
                ((TextView) view.findViewById(R.id.txtValorCartaoVermelho)).setText(facts.getRed_cards());
            } else {
                (view.findViewById(R.id.txtValorCartaoVermelho)).setVisibility(View.GONE);
                (view.findViewById(R.id.txtCartaoVermelho)).setVisibility(View.GONE);
            }

        }

        // clubesDivisaoAnterior is drawn by exact size. One to four clubs each get a branch that
        // sizes and loads that many logos, writes " - " plus each name, and hides the unused
        // slots. A null list, an empty one or one with five or more entries falls to the last
        // branch, which hides the heading, all eight slot views and the cvDivisaoAnterior card.
        if (clubesDivisaoAnterior != null && clubesDivisaoAnterior.size() == 1) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).requestLayout();

            // One club: slot 1 uses the same density table as the champion logos, and slots 2 to 4
            // are hidden after it is filled.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 150;
            }

            // List index 0 feeds slot 1. The name is prefixed with " - ", so a club named Alfa is
            // shown as " - Alfa".
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior1)).setText(" - " + clubesDivisaoAnterior.get(0).getNome());

            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior4)).setVisibility(View.GONE);

        } else if (clubesDivisaoAnterior != null && clubesDivisaoAnterior.size() == 2) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).requestLayout();

            // Two clubs: slots 1 and 2 are sized and filled from indices 0 and 1, and slots 3 and
            // 4 are hidden at the end of this branch.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 150;
            }

            // Slot 1's image is requested as soon as its size is set, before slot 2 is touched.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).requestLayout();

            // Slot 2 has its own LayoutParams, so it is sized separately with the same table;
            // sizing slot 1 does not change it.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 150;
            }

            // Index 1 goes to slot 2. Both names are written only after both image requests, and
            // the two unused slots are hidden after that.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(1).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior2));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior1)).setText(" - " + clubesDivisaoAnterior.get(0).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior2)).setText(" - " + clubesDivisaoAnterior.get(1).getNome());

            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior4)).setVisibility(View.GONE);

        } else if (clubesDivisaoAnterior != null && clubesDivisaoAnterior.size() == 3) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).requestLayout();

            // Three clubs: indices 0 to 2 fill slots 1 to 3, and only slot 4 is hidden.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 150;
            }

            // Each image request follows its own sizing block, so slot n is always loaded from
            // list index n - 1.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).requestLayout();

            // Slot 2 of the three-club case repeats the density table with its own view.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 150;
            }

            // Index 1 loads into slot 2; the names for all three slots are written together
            // further down.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(1).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior2));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).requestLayout();

            // Slot 3 is sized here only in the three- and four-club branches; with fewer clubs it
            // is hidden instead.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 150;
            }

            // Index 2 loads into slot 3. After the names are set, only the fourth image and name
            // views are hidden.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(2).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior3));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior1)).setText(" - " + clubesDivisaoAnterior.get(0).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior2)).setText(" - " + clubesDivisaoAnterior.get(1).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior3)).setText(" - " + clubesDivisaoAnterior.get(2).getNome());

            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior4)).setVisibility(View.GONE);

        } else if (clubesDivisaoAnterior != null && clubesDivisaoAnterior.size() == 4) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).requestLayout();

            // Four clubs fill every slot, so this branch hides nothing. It repeats the sizing and
            // loading for slots 1 to 4 in order.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).getLayoutParams().width = 150;
            }

            // Slot 1 is loaded from index 0 before slot 2 is sized.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior1));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).requestLayout();

            // Slot 2 sizing, identical in values to every other logo on this screen.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).getLayoutParams().width = 150;
            }

            // Index 1 into slot 2.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(1).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior2));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).requestLayout();

            // Slot 3 sizing; an unmatched density string leaves the size from the layout file.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).getLayoutParams().width = 150;
            }

            // Index 2 into slot 3.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(2).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior3));


            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).requestLayout();

            // Slot 4 is only ever sized in this four-club branch.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).getLayoutParams().width = 150;
            }

            // Index 3 loads into slot 4, then all four names are written with the " - " prefix.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoAnterior.get(3).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoAnterior4));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior1)).setText(" - " + clubesDivisaoAnterior.get(0).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior2)).setText(" - " + clubesDivisaoAnterior.get(1).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior3)).setText(" - " + clubesDivisaoAnterior.get(2).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoAnterior4)).setText(" - " + clubesDivisaoAnterior.get(3).getNome());

        } else {
            (view.findViewById(R.id.txtVindosDivisaoAnterior)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior1)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoAnterior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior1)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoAnterior4)).setVisibility(View.GONE);

            (view.findViewById(R.id.cvDivisaoAnterior)).setVisibility(View.GONE);

        }


        // clubesDivisaoSuperior follows the same size-based branches as the other club list. Sizes
        // one to four fill that many slots and hide the rest. Null, empty, or more than four
        // entries hide txtVindosDivisaoSuperior, all slot views and the cvDivisaoSuperior card.
        if (clubesDivisaoSuperior != null && clubesDivisaoSuperior.size() == 1) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).requestLayout();

            // One club: slot 1 is sized with the shared density table, for example "3" gives 112
            // by 112 px.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 150;
            }

            // Index 0 fills slot 1 with its logo and " - " name, and the three other slots are
            // hidden below.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior1)).setText(" - " + clubesDivisaoSuperior.get(0).getNome());

            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior4)).setVisibility(View.GONE);

        } else if (clubesDivisaoSuperior != null && clubesDivisaoSuperior.size() == 2) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).requestLayout();

            // Two clubs: slots 1 and 2 are sized and filled, and slots 3 and 4 are hidden at the
            // end of the branch.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 150;
            }

            // Slot 1 gets its image from index 0 before slot 2 is sized.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).requestLayout();

            // Slot 2 is sized on its own LayoutParams with the same six density strings.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 150;
            }

            // Index 1 into slot 2; the names for both slots are written right after.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(1).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior2));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior1)).setText(" - " + clubesDivisaoSuperior.get(0).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior2)).setText(" - " + clubesDivisaoSuperior.get(1).getNome());

            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior4)).setVisibility(View.GONE);

        } else if (clubesDivisaoSuperior != null && clubesDivisaoSuperior.size() == 3) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).requestLayout();

            // Three clubs: slots 1 to 3 are filled from indices 0 to 2, and only slot 4 is hidden.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 150;
            }

            // Slot 1 is loaded from index 0.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).requestLayout();

            // Slot 2 sizing for the three-club case.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 150;
            }

            // Index 1 into slot 2.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(1).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior2));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).requestLayout();

            // Slot 3 is sized only when the list has three or four clubs.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 150;
            }

            // Index 2 into slot 3, then the three names; the fourth pair of views is hidden
            // afterwards.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(2).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior3));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior1)).setText(" - " + clubesDivisaoSuperior.get(0).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior2)).setText(" - " + clubesDivisaoSuperior.get(1).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior3)).setText(" - " + clubesDivisaoSuperior.get(2).getNome());

            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior4)).setVisibility(View.GONE);

        } else if (clubesDivisaoSuperior != null && clubesDivisaoSuperior.size() == 4) {

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).requestLayout();

            // Four clubs fill every slot, so nothing is hidden in this branch.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).getLayoutParams().width = 150;
            }

            // Slot 1 from index 0.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(0).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior1));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).requestLayout();

            // Slot 2 sizing, same table.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).getLayoutParams().width = 150;
            }

            // Slot 2 from index 1.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(1).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior2));

            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).requestLayout();

            // Slot 3 sizing.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).getLayoutParams().width = 150;
            }

            // Slot 3 from index 2.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(2).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior3));


            //Mudanças para ficar da exata forma em qualquer densidade
            ((ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).requestLayout();

            // Slot 4 is sized only in this branch; with fewer clubs it is hidden.
            if (FuncoesBo.getInstance().getDensidade(resources).equals("0.56")) {//ldpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().height = 28;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().width = 28;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1")) {//mdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().height = 38;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().width = 38;
            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("1.5")) {//hdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().height = 56;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().width = 56;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("2")) {//xhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().height = 75;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().width = 75;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("3")) {//xxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().height = 112;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().width = 112;

            } else if (FuncoesBo.getInstance().getDensidade(resources).equals("4")) {//xxxhdpi

                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().height = 150;
                (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).getLayoutParams().width = 150;
            }

            // Index 3 into slot 4, followed by all four names with the " - " prefix.
            FuncoesBo.getInstance().imageDownloadPadrao(getContext()).displayImage(ServidoresEnderecos.SERVIDOR_IMAGENS__SS + clubesDivisaoSuperior.get(3).getId() + ".png",
                    (ImageView) view.findViewById(R.id.imgImagemClubeDivisaoSuperior4));
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior1)).setText(" - " + clubesDivisaoSuperior.get(0).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior2)).setText(" - " + clubesDivisaoSuperior.get(1).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior3)).setText(" - " + clubesDivisaoSuperior.get(2).getNome());
            ((TextView) view.findViewById(R.id.txtClubeDivisaoSuperior4)).setText(" - " + clubesDivisaoSuperior.get(3).getNome());

        } else {
            (view.findViewById(R.id.txtVindosDivisaoSuperior)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior1)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.imgImagemClubeDivisaoSuperior4)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior1)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior2)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior3)).setVisibility(View.GONE);
            (view.findViewById(R.id.txtClubeDivisaoSuperior4)).setVisibility(View.GONE);

            (view.findViewById(R.id.cvDivisaoSuperior)).setVisibility(View.GONE);

        }

        // The view fields are bound only now, after the static sections. Both AsyncTasks and both
        // click listeners read them, so they must be set before the view is returned.
        lvTimeDaSemana = (ListView) view.findViewById(R.id.lista);
        cVtimeDaSemana = (CardView) view.findViewById(R.id.cardTimeDaSemana);
        pbSelecaoDaSemana = (ProgressBar) view.findViewById(R.id.pbSelecaDaSemana);
        // The card starts hidden. SelecaoDaSemana's onPreExecute shows it when the toggle is
        // checked.
        cVtimeDaSemana.setVisibility(View.GONE);

        // setText gives the first label. textOn and textOff are the labels the ToggleButton swaps
        // between whenever its checked state changes.
        btSelecaoDaRodadaAtual = (ToggleButton) view.findViewById(R.id.btSelecaoDaRodadaAtual);
        btSelecaoDaRodadaAtual.setText(getContext().getString(R.string.carregar_melhores_rodada_atual));
        btSelecaoDaRodadaAtual.setTextOn(getContext().getString(R.string.voltar));
        btSelecaoDaRodadaAtual.setTextOff(getContext().getString(R.string.carregar_melhores_rodada_atual));
        // ToggleButton flips its checked state before it calls this listener, so isChecked()
        // already reports the new state.
        btSelecaoDaRodadaAtual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecked means the user closed the section, so only the card is hidden. The
                // bound adapter stays in place, and the next check runs the task again and
                // replaces it.
                if (!btSelecaoDaRodadaAtual.isChecked()) {
                    cVtimeDaSemana.setVisibility(View.GONE);
                } else {
                    btSelecaoDaRodadaAtual.setChecked(true);
                    // Each check creates a new task object, since one AsyncTask instance cannot be
                    // executed twice.
                    new SelecaoDaSemana().execute();
                }
            }
        });

        lvMelhoresCampeonato = (ListView) view.findViewById(R.id.listaMelhoresCampeonato);
        cVmelhoresCampeonato = (CardView) view.findViewById(R.id.cardMelhoresCampeonato);
        pbMelhoresCampeonato = (ProgressBar) view.findViewById(R.id.pbMelhoresCampeonato);
        // Hidden until MelhoresJogadores' onPreExecute shows it.
        cVmelhoresCampeonato.setVisibility(View.GONE);

        // Same label scheme as the other toggle: one start label, and a shared label from
        // R.string.voltar while checked.
        btMelhoresCampeonato = (ToggleButton) view.findViewById(R.id.btMelhoresCampeonato);
        btMelhoresCampeonato.setText(getContext().getString(R.string.carregar_melhores_campeonato));
        btMelhoresCampeonato.setTextOn(getContext().getString(R.string.voltar));
        btMelhoresCampeonato.setTextOff(getContext().getString(R.string.carregar_melhores_campeonato));
        // Same checked-state logic as the other toggle, driving MelhoresJogadores and
        // cVmelhoresCampeonato.
        btMelhoresCampeonato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!btMelhoresCampeonato.isChecked()) {
                    cVmelhoresCampeonato.setVisibility(View.GONE);
                } else {
                    btMelhoresCampeonato.setChecked(true);
                    // A fresh task for every check, since each AsyncTask runs only once.
                    new MelhoresJogadores().execute();
                }
            }
        });

        // The fields above point into this view, so the tasks update the same hierarchy the
        // fragment displays.
        return view;
    }

    /**
     * Gives a ListView a fixed height equal to all its rows, so it shows every row at once instead
     * of scrolling its own content. It returns false and changes nothing when no adapter is set;
     * both callers ignore the result.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            // Both callers reach this only with a non-empty list, so numberOfItems is at least 1
            // and the divider count below is not negative.
            int numberOfItems = listAdapter.getCount();
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // The width limit is 300 dp in pixels, that is 300 times the display density. At
                // density 2.0, rows are measured with at most 600 px width. The value is the same
                // on every pass of the loop.
                float px = 300 * (listView.getResources().getDisplayMetrics().density);
                // Passing null as convertView makes the adapter build a fresh row each time, so
                // measuring does not touch rows the list is showing.
                View item = listAdapter.getView(itemPos, null, listView);
                // AT_MOST lets a row be narrower than the limit, and an UNSPECIFIED height lets it
                // report its full natural height, which is what the sum needs.
                item.measure(View.MeasureSpec.makeMeasureSpec((int) px, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED));
                totalItemsHeight += item.getMeasuredHeight();
            }
            // n rows have n - 1 dividers between them; for example, 4 rows with a 2 px divider add
            // 6 px.
            int totalDividersHeight = listView.getDividerHeight() * (numberOfItems - 1);
            // Top and bottom padding are added once for the list as a whole, not per row.
            int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Worked example: three rows of 100 px, a 2 px divider and 8 px padding top and bottom
            // give 300 + 4 + 16 = 320 px.
            params.height = totalItemsHeight + totalDividersHeight + totalPadding;
            // The params come from the list's parent, so they must already exist. Setting them
            // back and requesting layout makes the new height take effect.
            listView.setLayoutParams(params);
            listView.requestLayout();
            return true;
        } else {
            return false;
        }
    }
}
