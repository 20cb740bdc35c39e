/*
 * Builds a sectioned RecyclerView list from a list of names. Each name is converted with
 * Utils.getPingYin, the keys are sorted with ContactComparator, and a header row is inserted
 * before the first entry of each initial from A to Z; every other initial falls under one "#"
 * header, which sorts after Z. handleContact rebuilds resultList (header and name rows in display
 * order) and characterList (header labels) from the constructor and from setList.
 * getScrollPosition maps a header letter to its row index, and tapping a name row passes that name
 * to SelectActivity.sendData.
 */
package com.quarevex.sjwnykqml.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.sjwnykqml.R;
import com.quarevex.sjwnykqml.activity.SelectActivity;
import com.quarevex.sjwnykqml.bean.Contact;
import com.quarevex.sjwnykqml.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> mContactNames;
    /**
     * One pinyin key per input name, duplicates kept, sorted by initial.
     */
    private List<String> mContactList;
    private List<Contact> resultList;
    /**
     * Header labels added so far, used both to avoid a second header and to answer
     * getScrollPosition.
     */
    private List<String> characterList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    public String mType;
    private SelectActivity mActivity;

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }


    public ContactAdapter(SelectActivity activity, Context context, ArrayList<String> names, String mType) {
        this.mContext = context;
        this.mType = mType;
        this.mActivity = activity;
        mLayoutInflater = LayoutInflater.from(context);
        this.mContactNames = names;
        handleContact();
    }

    /**
     * Rebuilds resultList from mContactNames. Each pinyin must be non-empty, because charAt(0)
     * throws otherwise. Names that share a pinyin are kept in input order under that pinyin.
     */
    private void handleContact() {
        mContactList = new ArrayList<>();
        Map<String, List<String>> pinyinNameMap = new HashMap<>();
        for (int i = 0; i < mContactNames.size(); i++) {
            String pinYin = Utils.getPingYin(mContactNames.get(i));
            pinyinNameMap.computeIfAbsent(pinYin, key -> new ArrayList<>()).add(mContactNames.get(i));
            mContactList.add(pinYin);
        }
        // The comparator looks only at the first character and Collections.sort is stable, so keys
        // with the same initial keep their insertion order; e.g. "li", "an", "lu" becomes "an",
        // "li", "lu".
        Collections.sort(mContactList, new ContactComparator());
        resultList = new ArrayList<>();
        characterList = new ArrayList<>();
        for (int i = 0; i < mContactList.size(); i++) {
            String pinYin = mContactList.get(i);
            String character = "" + pinYin.charAt(0);
            character = character.toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // A one-character string's hashCode equals its char code, so this tests for A to
                // Z; e.g. "3" fails and is filed under "#".
                if (character.hashCode() >= 'A' && character.hashCode() <= 'Z') {
                    characterList.add(character);
                    resultList.add(new Contact(character, ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {//# 在Z之后
                    // The "#" header is recorded as "#", not as the actual initial, so this second
                    // check keeps a later non-letter initial from adding another "#" row.
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        resultList.add(new Contact("#", ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            // Each key occurs in mContactList once per name mapped to it, so remove(0) hands out
            // that key's names in order and never finds the list empty.
            resultList.add(new Contact(pinyinNameMap.get(pinYin).remove(0), ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
    }

    @Override
    public int getItemCount() {
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is an ITEM_TYPE ordinal, which onCreateViewHolder compares against to
        // pick the layout.
        return resultList.get(position).getmType();
    }

    /**
     * Returns the first row whose name equals the letter, which is that letter's header since it
     * precedes its names, or -1 when no such header exists.
     */
    public int getScrollPosition(String character) {
        if (characterList.contains(character)) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getmName().equals(character)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContactAdapter.CharacterHolder) {
            ((CharacterHolder) holder).mTextView.setText(resultList.get(position).getmName());
        } else if (holder instanceof ContactAdapter.ContactHolder) {
            ContactHolder contactHolder = (ContactHolder) holder;
            contactHolder.mTextView.setText(resultList.get(position).getmName());
            contactHolder.mTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mActivity.sendData(resultList.get(position).getmName());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the character ordinal gets the contact layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_character, parent, false);
            return new CharacterHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_contact, parent, false);
            return new ContactHolder(view);
        }
    }

    /**
     * Replaces the source names, rebuilds both derived lists, then redraws every row.
     */
    public void setList(List<String> mContactNames) {
        this.mContactNames = mContactNames;
        handleContact();
        notifyDataSetChanged();
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public CharacterHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.character);
        }
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        public ContactHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.contact_name);
        }
    }
}
