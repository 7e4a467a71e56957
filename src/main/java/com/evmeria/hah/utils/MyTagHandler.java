/*
 * Adds list rendering to Html.fromHtml, which passes this handler the ul, ol, dd and li tags.
 * Opening and closing list tags keep a stack of open list tags and a stack of saved item counters,
 * so each nested list counts on its own. When an li closes, the last line of text moves onto its
 * own line and gets a bullet span or a number prefix with a margin, indented 15 per nesting level.
 */
package com.evmeria.hah.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.style.LeadingMarginSpan;

import com.evmeria.hah.R;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler {


    private int m_index = 0;
    private List<String> m_parents = new ArrayList<>();
    private List<Integer> m_indices = new ArrayList<>();
    private Context context;


    public MyTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader) {
        // Entering a list starts its counter at zero; leaving one restores the enclosing list's
        // counter.
        if (tag.equals("ul") || tag.equals("ol") || tag.equals("dd")) {
            if (opening) {
                m_parents.add(tag);
                m_indices.add(m_index);
                m_index = 0;
            } else {
                int i = m_parents.lastIndexOf(tag);
                if (i >= 0) m_parents.remove(i);
                // An empty saved-counter stack restores 0 instead of throwing.
                m_index = m_indices.isEmpty() ? 0 : m_indices.remove(m_indices.size() - 1);
            }
        } else if (tag.equals("li") && !opening) {
            handleListTag(output);

        }
    }

    private void handleListTag(Editable editable) {

        // The innermost open list decides the style, and an li directly inside dd gets no styling.
        // For ul, Intro\nItem becomes Intro\nItem\n with length 11, and the last line Item has
        // length 4, so start is 7. Inserting a newline at 6 shifts Item to begin at 7, where the
        // bullet span starts.
        if (m_parents.get(m_parents.size() - 1).equals("ul")) {
            editable.append("\n");
            String[] lines = editable.toString().split("\n");
            int lastIndex = lines.length - 1;
            int start = editable.length() - lines[lastIndex].length();
            editable.insert(start - 1, "\n");
            editable.setSpan(new BulletSpanWithRadius(5, 15 * (m_parents.size()), context.getResources().getColor(R.color.warmGrey)), start, editable.length(), 0);

        } else if (m_parents.get(m_parents.size() - 1).equals("ol")) {

            m_index++;
            editable.append("\n");
            String[] lines = editable.toString().split("\n");
            int lastIndex = lines.length - 1;
            // The extra -1 lands on the first character of the last line, so the number is
            // inserted before it and the newline before the number.
            int start = editable.length() - lines[lastIndex].length() - 1;
            editable.insert(start, m_index + ". ");
            editable.insert(start, "\n");
            editable.setSpan(new LeadingMarginSpan.Standard(15 * (m_parents.size())), start, editable.length(), 0);


        }
    }

}
