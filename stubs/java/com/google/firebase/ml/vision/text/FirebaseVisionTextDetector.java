// Stand-in for Firebase ML Vision <=16 (not served by Maven Central; on-device OCR that runs through
// GMS): only the members UploadDocumentFragment uses. Written by us from the callers. The text is
// read by Debian's tesseract-ocr (the `tesseract` command, English): the picture is written to a
// temporary PNG, read off the main thread, and tesseract's TSV words become the result's blocks,
// lines and elements. A picture without readable text gives a result with no blocks.
package com.google.firebase.ml.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseVisionTextDetector implements Closeable {

    public Task<FirebaseVisionText> detectInImage(FirebaseVisionImage image) {
        TaskCompletionSource<FirebaseVisionText> result = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                result.setResult(read(image.getBitmap()));
            } catch (IOException | InterruptedException e) {
                result.setException(e);
            }
        }, "tesseract").start();
        return result.getTask();
    }

    private static FirebaseVisionText read(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process tesseract = builder.start();
            String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) {
                throw new IOException("tesseract exited with " + tesseract.exitValue());
            }
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    /**
     * TSV columns: level, page_num, block_num, par_num, line_num, word_num, left, top, width,
     * height, conf, text. Level 5 rows are words; a line is a (block, paragraph, line) triple.
     */
    private static FirebaseVisionText parse(String tsv) {
        Map<String, FirebaseVisionText.Block> blocks = new LinkedHashMap<>();
        Map<String, FirebaseVisionText.Line> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cols = row.split("\t", -1);
            if (cols.length < 12 || !cols[0].equals("5") || cols[11].trim().isEmpty()) {
                continue;
            }
            FirebaseVisionText.Block block = blocks.computeIfAbsent(cols[2], k -> new FirebaseVisionText.Block());
            FirebaseVisionText.Line line = lines.computeIfAbsent(cols[2] + "/" + cols[3] + "/" + cols[4], k -> {
                FirebaseVisionText.Line l = new FirebaseVisionText.Line();
                block.getLines().add(l);
                return l;
            });
            line.getElements().add(new FirebaseVisionText.Element(cols[11].trim()));
        }
        return new FirebaseVisionText(new ArrayList<>(blocks.values()));
    }

    @Override
    public void close() throws IOException {
    }
}
