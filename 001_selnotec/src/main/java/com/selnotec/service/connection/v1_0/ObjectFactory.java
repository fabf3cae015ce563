/*
 * Registers a no-argument factory method with JAXB for each request and response root element of
 * this package. JAXB can call these methods to create instances while unmarshalling. Each method
 * returns a new object with every field unset, so callers must fill it through its setters or with
 * methods before use.
 */
package com.selnotec.service.connection.v1_0;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB needs a public no-argument constructor to create the factory itself.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method returns a new instance on every call, and nothing is cached or shared
     * between calls. The order of the methods has no effect.
     */
    public DeleteConnectionRequest createDeleteConnectionRequest() {
        return new DeleteConnectionRequest();
    }

    public RenameFolderRequest createRenameFolderRequest() {
        return new RenameFolderRequest();
    }

    public MoveFolderRequest createMoveFolderRequest() {
        return new MoveFolderRequest();
    }

    public AddConnectionRequest createAddConnectionRequest() {
        return new AddConnectionRequest();
    }

    public UpdateConnectionRequest createUpdateConnectionRequest() {
        return new UpdateConnectionRequest();
    }

    public DeleteFolderRequest createDeleteFolderRequest() {
        return new DeleteFolderRequest();
    }

    public UpdateConnectionResponse createUpdateConnectionResponse() {
        return new UpdateConnectionResponse();
    }

    public GetFolderRequest createGetFolderRequest() {
        return new GetFolderRequest();
    }

    public GetConnectionRequest createGetConnectionRequest() {
        return new GetConnectionRequest();
    }

    public MoveConnectionResponse createMoveConnectionResponse() {
        return new MoveConnectionResponse();
    }

    public GetConnectionsRequest createGetConnectionsRequest() {
        return new GetConnectionsRequest();
    }

    public GetFolderResponse createGetFolderResponse() {
        return new GetFolderResponse();
    }

    public RenameFolderResponse createRenameFolderResponse() {
        return new RenameFolderResponse();
    }

    public MoveFolderResponse createMoveFolderResponse() {
        return new MoveFolderResponse();
    }

    public DeleteFolderResponse createDeleteFolderResponse() {
        return new DeleteFolderResponse();
    }

    public DeleteConnectionResponse createDeleteConnectionResponse() {
        return new DeleteConnectionResponse();
    }

    public GetFoldersRequest createGetFoldersRequest() {
        return new GetFoldersRequest();
    }

    public AddConnectionResponse createAddConnectionResponse() {
        return new AddConnectionResponse();
    }

    public AddFolderRequest createAddFolderRequest() {
        return new AddFolderRequest();
    }

    public GetConnectionResponse createGetConnectionResponse() {
        return new GetConnectionResponse();
    }

    public GetFoldersResponse createGetFoldersResponse() {
        return new GetFoldersResponse();
    }

    public AddFolderResponse createAddFolderResponse() {
        return new AddFolderResponse();
    }

    public MoveConnectionRequest createMoveConnectionRequest() {
        return new MoveConnectionRequest();
    }

    /**
     * The list inside the returned response starts as null and is created only on the first
     * getConnection or withConnection call.
     */
    public GetConnectionsResponse createGetConnectionsResponse() {
        return new GetConnectionsResponse();
    }

}
