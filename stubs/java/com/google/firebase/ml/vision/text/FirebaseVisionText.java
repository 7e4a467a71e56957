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

        private final List<Line> lines;

        public Block(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {

        private final List<Element> elements;

        public Line(List<Element> elements) {
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {

        private final String text;

        public Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
