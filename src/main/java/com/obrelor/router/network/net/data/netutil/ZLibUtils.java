/*
 * Compresses and decompresses bytes in zlib format with java.util.zip, with an array form and a
 * stream form each way. The array forms return their input unchanged when an exception occurs, so
 * the result does not show whether it was converted. Each call makes its own Deflater or Inflater
 * and ends it to free native memory.
 */
package com.obrelor.router.network.net.data.netutil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * 工具 - 压缩/解压 byte[]
 */
public abstract class ZLibUtils {

    /**
     * 压缩
     *
     * @param data 待压缩数据
     * @return byte[] 压缩后的数据
     */
    public static byte[] compress(byte[] data) {
        byte[] output = null;
        Deflater compresser = new Deflater();

        compresser.reset();
        compresser.setInput(data);
        // finish() marks the end of input. Without it, deflate never emits the last block and
        // finished() never turns true, so the loop would not end.
        compresser.finish();

        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        compresser.end();
        return output;
    }

    /**
     * Writes compressed data to os. finish writes the trailer without closing os, so the caller
     * keeps and closes the stream.
     */
    public static void compress(byte[] data, OutputStream os) {

        Deflater def = new Deflater();
        DeflaterOutputStream dos = new DeflaterOutputStream(os, def);
        try {
            dos.write(data, 0, data.length);
            dos.finish();
            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            def.end();
        }
    }

    /**
     * 解压缩
     *
     * @param data 待解压数据
     * @return byte[] 解压后的数据
     */
    public static byte[] decompress(byte[] data) {
        byte[] output = null;

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // When inflate yields nothing and wants more input or a dictionary, the data is
                // cut short. Throwing here stops an endless loop and sends control to the catch,
                // which returns the input as is.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new DataFormatException("incomplete compressed data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            output = data;
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        decompresser.end();
        return output;
    }

    public static byte[] decompress(InputStream inputStream) {
        int tempTotal = 1024;
        Inflater inf = new Inflater();
        InflaterInputStream is = new InflaterInputStream(inputStream, inf);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(tempTotal);
        try {
            byte[] bytes = new byte[1024];
            // each read asks for at most as many bytes as the previous read returned
            while ((tempTotal = is.read(bytes, 0, tempTotal)) > 0) {
                baos.write(bytes, 0, tempTotal);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Ends the Inflater; the wrapped inputStream is not closed here.
            inf.end();
        }

        // Returns whatever was inflated before the end of data or an IOException, which may be
        // empty.
        return baos.toByteArray();
    }

}
