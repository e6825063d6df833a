/*
 * Shows the promotion rules and lets the user register a contact e-mail after accepting the terms.
 * The checkbox gates the button, and the button writes the e-mail into the stored Configuracao
 * through the configuration DAO. onCreate and a successful save both lock the checkbox, the e-mail
 * field and the button. A user whose configuration already holds an e-mail therefore sees the form
 * read-only. onRestoreInstanceState works out the button state again after the activity is
 * recreated.
 */
package br.com.draledor.Telas.Principal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import br.com.draledor.Helpers.DatabaseHelper;
import br.com.draledor.Model.Configuracao;
import br.com.draledor.R;
import br.com.draledor.Regras.ConfiguracaoBo;
import br.com.draledor.Regras.FuncoesBo;

import com.bluejamesbond.text.DocumentView;

import java.sql.SQLException;

public class RegulamentoInformacao extends AppCompatActivity implements View.OnClickListener {
    private DocumentView regulamento;
    private EditText edEmail;
    private CheckBox cbAceitoTermos;
    private Button btParticipar;
    /**
     * Loaded in onCreate and loaded again before each save, so the save writes onto the latest
     * stored values.
     */
    private Configuracao configuracao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulamento_informacao);
        FuncoesBo.getInstance().Cabecalho(getSupportActionBar(), "Regulamento", getResources());

        regulamento = (DocumentView)findViewById(R.id.tvRegulamento);
        edEmail = (EditText)findViewById(R.id.edEmail);
        cbAceitoTermos = (CheckBox)findViewById(R.id.cbAceitoTermos);
        btParticipar = (Button)findViewById(R.id.btParticipar);

        btParticipar.setOnClickListener(this);
        cbAceitoTermos.setOnClickListener(this);
        // Starts disabled; only an enabled, checked checkbox turns it on.
        btParticipar.setEnabled(false);

        regulamento.setText("Para participar, basta que o interessado realize as exigências abaixo\n"+
                                    "1. Pelo menos uma vez por dia terá que clicar sobre qualquer anúncio de " +
                                    "nossos partrocinadores (propagandas) contidos no app.\n" +
                                    "2. Para ter a certeza que está participando da promoção é necessário " +
                                    "aguardar o alerta indicativo após o clique.\n" +
                                    "3. Deverá cadastrar e-mail para contato.\n" +
                                    "4. Os sorteios serão realizados na última semana de cada mês.\n" +
                                    "5. O valor pago é variável e será calculado de acordo com a qtd " +
                                    "de inscritos para o sorteio.\n" +
                                    "6. Os sorteios só serão realizados se naquele mês atingir 1000 ou mais " +
                                    "incritos.\n" +
                                    "7. Esta promoção é valida somente no território nacional (Brasil).\n");
        //Buscando configurações para saber se já está cadastrado
        configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext());
        // A non-empty stored e-mail marks the user as registered. The e-mail is shown and every
        // control is disabled, which also stops onRestoreInstanceState from turning the button
        // back on.
        if(configuracao != null && configuracao.getEmailgeral().length() > 0){
            cbAceitoTermos.setEnabled(false);
            edEmail.setText(configuracao.getEmailgeral());
            edEmail.setEnabled(false);
            btParticipar.setEnabled(false);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android restores the checkbox's checked state but not the button's enabled flag, which
        // onCreate has just set to false. This line brings them back in line, and keeps the button
        // off for a registered user whose checkbox is disabled.
        btParticipar.setEnabled(cbAceitoTermos.isEnabled() && cbAceitoTermos.isChecked());
    }

    @Override
    public void onBackPressed() {
        //Chamando super sendo do menu
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cbAceitoTermos:
                // The button follows the checkbox state read from isChecked().
                btParticipar.setEnabled(cbAceitoTermos.isChecked());
                break;
            case R.id.btParticipar:
                // Whitespace-only input counts as empty: "   " trims to length 0, shows the toast
                // and leaves the form as it is.
                if(edEmail.getText().toString().trim().length() == 0){
                    FuncoesBo.getInstance().toastLong(getApplicationContext(), "Informe um e-mail para contato").show();
                    break;
                }
                //Atualizando e-mail em configurações
                configuracao = ConfiguracaoBo.getInstance().CarregaConfiguracoes(getApplicationContext());
                // If no configuration is returned, the tap does nothing and shows no message.
                if(configuracao != null){
                    // The text is stored as typed. An empty value is rejected before this point.
                    configuracao.setEmailgeral(edEmail.getText().toString());
                    try {
                        // createOrUpdate inserts the row when it does not exist yet and updates it
                        // otherwise. The controls lock only after it succeeds.
                        DatabaseHelper.getInstace(getApplicationContext()).getConfiguracaoDao().createOrUpdate(configuracao);
                        cbAceitoTermos.setEnabled(false);
                        edEmail.setText(configuracao.getEmailgeral());
                        edEmail.setEnabled(false);
                        btParticipar.setEnabled(false);
                        FuncoesBo.getInstance().toastLong(getApplicationContext(), "Agora vc está pronto para participar").show();
                    } catch (SQLException e) {
                        e.printStackTrace();
                        FuncoesBo.getInstance().toastLong(getApplicationContext(), "Ocorreu um erro").show();
                    }
                }
                break;
            default:
                break;
        }
    }
}
