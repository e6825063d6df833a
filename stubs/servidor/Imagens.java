/* Stand-in: plain PNG pictures for the replacement server (crests, photos): one solid disc each. */
package servidor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Encodes a 48x48 RGBA PNG in memory, with one colour picked from eight by the name's hash filling
 * every pixel and opaque only inside a centred disc. png lays out the filtered rows, then bloco
 * writes the IHDR, deflated IDAT and IEND chunks, each with its CRC-32.
 */
class Imagens {

    /** The picture a path or an id names: a 48x48 PNG holding one solid disc, its colour picked from the name. */
    static ServidorSubstituto.Resposta png(String nome) {
        int[] cores = {0xC62828, 0x1565C0, 0x2E7D32, 0xF9A825, 0x6A1B9A, 0xEF6C00, 0x00838F, 0x4E342E};
        int rgb = cores[Math.floorMod(nome.hashCode(), cores.length)];
        int lado = 48;
        byte[] linhas = new byte[lado * (1 + lado * 4)];
        int p = 0;
        double centro = (lado - 1) / 2.0, raio = lado * 0.45;
        for (int y = 0; y < lado; y++) {
            linhas[p++] = 0;
            for (int x = 0; x < lado; x++) {
                boolean dentro = (x - centro) * (x - centro) + (y - centro) * (y - centro) <= raio * raio;
                linhas[p++] = (byte) (rgb >> 16);
                linhas[p++] = (byte) (rgb >> 8);
                linhas[p++] = (byte) rgb;
                linhas[p++] = (byte) (dentro ? 255 : 0);
            }
        }
        try {
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            DataOutputStream dados = new DataOutputStream(saida);
            dados.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream cabecalho = new ByteArrayOutputStream();
            DataOutputStream c = new DataOutputStream(cabecalho);
            c.writeInt(lado);
            c.writeInt(lado);
            c.write(new byte[]{8, 6, 0, 0, 0});
            bloco(dados, "IHDR", cabecalho.toByteArray());
            Deflater deflater = new Deflater();
            deflater.setInput(linhas);
            deflater.finish();
            ByteArrayOutputStream comprimido = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) comprimido.write(buffer, 0, deflater.deflate(buffer));
            bloco(dados, "IDAT", comprimido.toByteArray());
            bloco(dados, "IEND", new byte[0]);
            return new ServidorSubstituto.Resposta(200, "image/png", saida.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void bloco(DataOutputStream saida, String tipo, byte[] conteudo) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(tipo.getBytes("US-ASCII"));
        crc.update(conteudo);
        saida.writeInt(conteudo.length);
        saida.write(tipo.getBytes("US-ASCII"));
        saida.write(conteudo);
        saida.writeInt((int) crc.getValue());
    }
}
