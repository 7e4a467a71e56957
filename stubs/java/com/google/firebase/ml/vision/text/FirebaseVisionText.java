// Stand-in for Firebase ML Vision <=16 (not served by Maven Central; on-device OCR that runs through
// GMS): only the members UploadDocumentFragment uses. Written by us from the callers.
package com.google.firebase.ml.vision.text;

import java.util.List;

public class FirebaseVisionText {

    private final List<Block> blocks;

    public FirebaseVisionText(List<Block> blocks) {
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public static class Block {

        private List<Line> lines;

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {

        private List<Element> elements;

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {

        private String text;

        public String getText() {
            return text;
        }
    }
}
