package br.com.draledor;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import br.com.draledor.Helpers.DatabaseHelper;
import servidor.ServidorSubstituto;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app: a fresh database for each test, the outside addresses pointed at the
 * replacement server, and waits for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTeste {

    protected Context contexto;

    /** AsyncTasks run one after another on a background thread, as Android's default executor runs them, counted. */
    private static final AtomicInteger tarefasPendentes = new AtomicInteger();
    private static final ExecutorService tarefas = Executors.newSingleThreadExecutor();

    @Before
    public void prepararApp() throws Exception {
        Field instancia = DatabaseHelper.class.getDeclaredField("instance");
        instancia.setAccessible(true);
        instancia.set(null, null);
        ServidorSubstituto.apontarBases();
        imagensComoFluxo();
        ShadowPausedAsyncTask.overrideExecutor(tarefa -> {
            tarefasPendentes.incrementAndGet();
            tarefas.execute(() -> {
                try {
                    tarefa.run();
                } finally {
                    tarefasPendentes.decrementAndGet();
                }
            });
        });
        contexto = RuntimeEnvironment.getApplication();
    }

    /** As on Android, URL.getContent() of a picture gives its stream (the desktop JVM would decode it). */
    private static void imagensComoFluxo() {
        try {
            URLConnection.setContentHandlerFactory(tipo -> tipo.startsWith("image/") ? new ContentHandler() {
                @Override
                public Object getContent(URLConnection conexao) throws IOException {
                    return conexao.getInputStream();
                }
            } : null);
        } catch (Error jaDefinida) {
            // set once per JVM
        }
    }

    /** Runs the main looper until the condition holds (background tasks run on their own threads). */
    protected static void esperarAte(Callable<Boolean> condicao) throws Exception {
        long limite = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.call()) return;
            Thread.sleep(20);
        }
        fail("a condição não foi atingida a tempo");
    }

    /** Waits until no AsyncTask is pending and the main looper has run what they posted. */
    protected static void esperar() throws Exception {
        int quietos = 0;
        long limite = System.currentTimeMillis() + 20000;
        while (quietos < 3 && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean quieto = tarefasPendentes.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quietos = quieto ? quietos + 1 : 0;
            Thread.sleep(20);
        }
    }

    /** The texts shown on the screen, one per line. */
    protected static String textos(Activity tela) {
        return textos(tela.getWindow().getDecorView());
    }

    protected static String textos(View vista) {
        StringBuilder saida = new StringBuilder();
        juntarTextos(vista, saida);
        return saida.toString();
    }

    private static void juntarTextos(View vista, StringBuilder saida) {
        if (vista.getVisibility() != View.VISIBLE) return;
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            saida.append(((TextView) vista).getText()).append('\n');
        }
        if (vista instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) vista;
            for (int i = 0; i < grupo.getChildCount(); i++) juntarTextos(grupo.getChildAt(i), saida);
        }
    }
}
