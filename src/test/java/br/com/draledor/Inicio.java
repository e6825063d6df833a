package br.com.draledor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import br.com.draledor.Telas.Principal.Principal;

/**
 * The start (README): Principal under Robolectric, against the replacement server; prints what the first screen
 * shows and writes target/inicio.png. Run with `mvn -B -q test -Dtest=Inicio`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Inicio extends AppTeste {

    @Test
    public void iniciar() throws Exception {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        esperar();
        System.out.println("=== Principal ===\n" + textos(principal));
        View tela = principal.getWindow().getDecorView();
        Bitmap imagem = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(imagem));
        new File("target").mkdirs();
        try (FileOutputStream saida = new FileOutputStream("target/inicio.png")) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
    }
}
