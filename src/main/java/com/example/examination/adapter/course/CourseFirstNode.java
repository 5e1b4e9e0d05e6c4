/*
 * Expandable top-level tree node holding a display name and a caller-supplied list of child nodes.
 * It starts collapsed, and getChildNode returns that same list so the tree adapter can expand it.
 */
package com.example.examination.adapter.course;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CourseFirstNode extends BaseExpandNode {
    private List<BaseNode> childNode;  //实体类中含有的子Node集合

    private String name;

    public CourseFirstNode(String name , List<BaseNode> childNode){
        this.name = name;
        this.childNode = childNode;
        //默认不展开
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getName() {
        return name;
    }
}
