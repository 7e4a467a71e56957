// Stand-in for Firebase ML Vision <=16 (not served by Maven Central; on-device OCR that runs through
// GMS): only the members UploadDocumentFragment uses. Written by us from the callers. The text found
// in a picture: blocks of lines of words (elements).
package com.google.firebase.ml.vision.text;

import java.util.ArrayList;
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

        private final List<Line> lines = new ArrayList<>();

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {

        private final List<Element> elements = new ArrayList<>();

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {

        private final String text;

        Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
