package br.com.draledor.Funcoes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Wraps a Context to read device and network details and to manage one loading dialog.
 */
public class FuncoesInternas {

    private Context context;
    private ProgressDialog progress = null;

    public FuncoesInternas(Context context) {
        this.context = context;
    }

    /* Retorna o identificador do Aparelho */
    public String SerialNumber() {
        TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the READ_PHONE_STATE permission and may return null.
        return mngr.getDeviceId();
    }

    /* Devolve o número da linha */
    public String NumeroTelefone() {
        Context context = null;

        context = this.context;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // May be null or empty when the SIM does not expose the line number.
        String number = tm.getLine1Number();

        return number;
    }

    /* Retorna a versao atual do Software */
    public String Versao() {
        String versionName="";
        try {
            // If the package is not found, the empty string is returned.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /* Retorna o SSID Wifi quando conectado */
    public String SsidWifi() {
        String ssid;
        WifiManager mainWifiObj;
        mainWifiObj = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (mainWifiObj.getConnectionInfo().getSSID() == null) {
            ssid = "Sem Wifi";
        } else {
            ssid = mainWifiObj.getConnectionInfo().getSSID();
        }
        return ssid;
    }
    // Retorna a conexao que estiver ativa
    public String Conectado() {

        String wifi = "SEM CONEXÃO";

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Mobile is checked first, so it wins when both mobile and Wi-Fi are connected. A
            // missing mobile NetworkInfo falls through to the Wi-Fi check. Any exception leaves
            // the result as "SEM CONEXÃO".
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.isConnected()) {
                wifi = "3G";
            } else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo.isConnected()) {
                    Log.i("CONEXAO", "WIFII");
                    wifi = "WIFII";
                } else {
                    wifi = "SEM CONEXÃO";
                }
            }
        }catch(Exception e){}

        return (wifi);
    }



    /* Mensagem Aguarde Carregando Dados */
    public ProgressDialog showLoadingDialog() {
        // Each call creates a new dialog and replaces the stored one, so dismissLoadingDialog only
        // affects the latest. The caller must call show().
        progress = new ProgressDialog(context);
        progress.setTitle("Aguarde");
        progress.setMessage("Sincronizando...");
        progress.setCancelable(false);
        return progress;
    }
    /* Fim Mensagem Aguarde Carregando Dados */

    public void dismissLoadingDialog() {
        // Does nothing if no dialog was created or it is not showing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
