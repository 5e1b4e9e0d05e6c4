/*
 * Top tree row that holds one TKSimple and its child nodes. It starts collapsed, and FirstProvider
 * draws it and toggles it when the title is tapped.
 */
package com.example.examination.adapter.tk;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FirstNode extends BaseExpandNode {
    private final TKSimple tk;

    private List<BaseNode> childNode;

    public FirstNode(TKSimple tk,List<BaseNode> childNode){
        this.tk = tk;
        // The list is stored as passed and is not copied, so later changes to it change this row's
        // children.
        this.childNode = childNode;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public TKSimple getTk() {
        return tk;
    }

}
