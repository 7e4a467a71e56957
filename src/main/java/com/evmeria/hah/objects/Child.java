package com.evmeria.hah.objects;

import java.io.Serializable;

/**
 * Class that holds child details
 *
 */
public class Child extends User implements Serializable{

    /**
     * Two children are equal when their first names match ignoring case; no other field is
     * compared.
     */
    @Override
    public boolean equals(Object obj) {

        // A null or non-Child argument is never equal.
        if (obj instanceof Child){

            Child child1=(Child)obj;

            // Throws NullPointerException when this child's first name is null.
            if (getFirstName().equalsIgnoreCase(child1.getFirstName()))

                return true;
        }

        return false;
    }

    /**
     * Hash code consistent with equals: based on the first name, ignoring case.
     */
    @Override
    public int hashCode() {
        String name = getFirstName();
        if (name == null)
            return 0;
        int h = 0;
        for (int i = 0; i < name.length(); i++)
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        return h;
    }
}
